package f.e.b.b.g.a;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Stands for an internal of Google Mobile Ads that has no public name: the mediation listener and
 * its remote end. Only the members the adapter code calls; they do nothing.
 */
public class ke implements MediationBannerListener, MediationInterstitialListener {
    public Remote a;

    public void a(AbstractAdViewAdapter adapter) {
    }

    public void b(AbstractAdViewAdapter adapter, LoadAdError error) {
    }

    public void d(AbstractAdViewAdapter adapter, LoadAdError error) {
    }

    public void f(AbstractAdViewAdapter adapter) {
    }

    public void g(AbstractAdViewAdapter adapter) {
    }

    public interface Remote {
        void b() throws RemoteException;

        void d() throws RemoteException;

        void h() throws RemoteException;

        void i() throws RemoteException;

        void E2(String name, String info) throws RemoteException;
    }
}
