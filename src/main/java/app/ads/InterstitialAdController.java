package app.ads;

import e.o.b.r;

import f.e.b.b.a.l_2;

import j.o.c.k_2;

/**
 * Holds at most one loaded ad. The first request starts in the constructor.
 */
public final class InterstitialAdController implements AdLoader {
    public f.e.b.b.a.y.a interstitialAd;
    public final f.e.b.b.a.e_2 adRequest;
    public final r activity;
    public final String adUnitId;
    public final f.e.b.b.a.y.b loadCallback;
    public final f.e.b.b.a.k_2 showCallback;

    public InterstitialAdController(r context, String admobId) {
        k_2.e(context, "context");
        k_2.e(admobId, "admobId");
        this.activity = context;
        this.adUnitId = admobId;

        f.e.b.b.a.e_2.a builder = new f.e.b.b.a.e_2.a();
        this.adRequest = new f.e.b.b.a.e_2(builder);

        this.loadCallback = new f.e.b.b.a.y.b() {
            public void a(l_2 error) {
                k_2.e(error, "p0");
                // A failed load leaves no ad, so load() does nothing until a later request
                // succeeds.
                interstitialAd = null;
            }

            public void b(Object ad) {
                f.e.b.b.a.y.a loadedAd = (f.e.b.b.a.y.a) ad;
                k_2.e(loadedAd, "p0");
                interstitialAd = loadedAd;
                // Show callbacks are attached as soon as the ad arrives.
                loadedAd.b(showCallback);
            }
        };
        this.showCallback = new f.e.b.b.a.k_2() {
            public void a() {
                // Here this is the callback itself, so a behaves exactly like b: clear the ad,
                // then request another.
                this.b(null);

            }

            public void b(f.e.b.b.a.a adError) {
                interstitialAd = null;
                f.e.b.b.a.y.a.a(activity, adUnitId, adRequest, loadCallback);

            }

            public void c() {
                // Clears the ad without requesting a new one.
                interstitialAd = null;
            }
        };
        f.e.b.b.a.y.a.a(context, admobId, adRequest, loadCallback);
    }

    @Override
    public void load() {
        f.e.b.b.a.y.a interstitialAd = this.interstitialAd;
        // Shows only an ad that is already loaded; no request is made here.
        if (interstitialAd != null) {
            interstitialAd.d(this.activity);
        }

    }
}
