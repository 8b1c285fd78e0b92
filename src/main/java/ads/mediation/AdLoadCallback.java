package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import f.e.b.b.g.a.ke;

/**
 * Reports the result of an ad load to the mediation listener.
 */
public final class AdLoadCallback extends f.e.b.b.a.y.b {
    public final AbstractAdViewAdapter adapter;
    public final f.e.b.b.a.z.k_2 listener;

    public AdLoadCallback(AbstractAdViewAdapter adapterInstance,
                          f.e.b.b.a.z.k_2 uiListener) {
        adapter = adapterInstance;
        listener = uiListener;
    }

    @Override
    public final void b(Object loaded) {
        // Anything other than f.e.b.b.a.y.a throws ClassCastException. The ad is stored and its
        // listener attached before the listener is called, so later events reach it.
        f.e.b.b.a.y.a ad = (f.e.b.b.a.y.a) loaded;
        adapter.zzb = ad;
        ad.b(new AdEventListener(adapter, listener));
        ((ke) listener).f(adapter);
    }

    @Override
    public final void a(f.e.b.b.a.l_2 errorCode) {
        ((ke) listener).d(adapter, errorCode);
    }
}
