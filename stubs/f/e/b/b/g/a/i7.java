package f.e.b.b.g.a;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Stands for an internal of Google Mobile Ads that has no public name: the app-install native ad,
 * with its remote end `a`, its images `b`, its icon `c` and its video controller `d`.
 */
public abstract class i7 extends NativeAppInstallAd {
    public Remote a;
    public List<NativeAd.Image> b;
    public NativeAd.Image c;
    public VideoController d;

    public interface Remote {
        String b() throws RemoteException;

        String f() throws RemoteException;

        String i() throws RemoteException;

        String h() throws RemoteException;

        double j() throws RemoteException;

        String k() throws RemoteException;

        String l() throws RemoteException;

        IObjectWrapper y() throws RemoteException;

        Object p() throws RemoteException;
    }
}
