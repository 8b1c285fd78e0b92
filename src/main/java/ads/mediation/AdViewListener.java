/*
 * Relays banner ad events and app events to the mediation banner listener it was built with. A
 * load failure goes to the listener's b method together with the adapter and the LoadAdError. The
 * loaded, opened, clicked, closed and app-event callbacks each run the same steps: call e and o2
 * on l_2 with fixed strings, then call one method on the listener's field a. Each of those
 * callbacks catches RemoteException, so the ad callback returns normally. The two fields are set
 * once in the constructor and never changed.
 */
package ads.mediation;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import f.e.b.b.g.a.ke;
import f.e.b.b.g.a.ns2;

/**
 * Forwards ad events to the mediation listener.
 */
public final class AdViewListener extends com.google.android.gms.ads.AdListener implements com.google.android.gms.ads.admanager.AppEventListener, ns2 {
    /**
     * Each callback casts listener to ke, so any other MediationBannerListener throws ClassCastException on its first
     * event.
     */
    public final AbstractAdViewAdapter adapter;
    public final com.google.android.gms.ads.mediation.MediationBannerListener listener;

    public AdViewListener(AbstractAdViewAdapter adapterInstance,
                          com.google.android.gms.ads.mediation.MediationBannerListener uiListener) {
        adapter = adapterInstance;
        listener = uiListener;
    }

    /**
     * The LoadAdError is passed on unchanged, with the adapter as the first argument.
     */
    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError errorCode) {
        ((ke) listener).b(adapter, errorCode);
    }

    /**
     * Unlike onAdFailedToLoad, this path does not pass the adapter; it calls h() on the listener's
     * field a. A RemoteException ends only that call and is handed to b3 with the message and the
     * exception.
     */
    @Override public final void onAdLoaded() {
        ke mediationListener = (ke) listener;
        f.e.b.b.d.l_2.e("#008 Must be called on the main UI thread.");
        f.e.b.b.d.l_2.o2("Adapter called onAdLoaded.");
        try {
            mediationListener.a.h();
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.b3("#007 Could not call remote method.", e);
        }
    }

    @Override public final void onAdOpened() {
        ke mediationListener = (ke) listener;
        f.e.b.b.d.l_2.e("#008 Must be called on the main UI thread.");
        f.e.b.b.d.l_2.o2("Adapter called onAdOpened.");
        try {
            // These callbacks differ only in the method called on field a: h() for loads, i() for
            // opens, b() for clicks, d() for closes and E2 for app events.
            mediationListener.a.i();
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.b3("#007 Could not call remote method.", e);
        }
    }

    @Override public final void onAdClicked() {
        ke mediationListener = (ke) listener;
        f.e.b.b.d.l_2.e("#008 Must be called on the main UI thread.");
        f.e.b.b.d.l_2.o2("Adapter called onAdClicked.");
        try {
            mediationListener.a.b();
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.b3("#007 Could not call remote method.", e);
        }
    }

    @Override public final void onAdClosed() {
        ke mediationListener = (ke) listener;
        f.e.b.b.d.l_2.e("#008 Must be called on the main UI thread.");
        f.e.b.b.d.l_2.o2("Adapter called onAdClosed.");
        try {
            mediationListener.a.d();
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.b3("#007 Could not call remote method.", e);
        }
    }

    /**
     * name and info are passed to E2 exactly as received, with no null or empty check.
     */
    @Override public final void onAppEvent(String name, String info) {
        ke mediationListener = (ke) listener;
        f.e.b.b.d.l_2.e("#008 Must be called on the main UI thread.");
        f.e.b.b.d.l_2.o2("Adapter called onAppEvent.");
        try {
            mediationListener.a.E2(name, info);
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.b3("#007 Could not call remote method.", e);
        }
    }

}
