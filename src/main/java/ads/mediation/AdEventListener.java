package ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import f.e.b.b.g.a.ke;

/**
 * Forwards events of a loaded ad to the mediation listener.
 */
public final class AdEventListener extends f.e.b.b.a.k_2 {
    /**
     * Both callbacks cast listener to ke and pass only the adapter, so any other k_2 throws
     * ClassCastException.
     */
    public final AbstractAdViewAdapter adapter;
    public final f.e.b.b.a.z.k_2 listener;

    public AdEventListener(
            AbstractAdViewAdapter adapterInstance, f.e.b.b.a.z.k_2 uiListener) {
        adapter = adapterInstance;
        listener = uiListener;
    }

    @Override
    public final void a() {
        ((ke) listener).a(adapter);
    }


    @Override
    public final void c() {
        ((ke) listener).g(adapter);
    }

}
