/*
 * Builds a flat snapshot of a native app install ad by reading each asset once, in the
 * constructor. The headline, body, call to action, advertiser, rating, store, price and media view
 * each come from a separate call on the ad's field a. A RemoteException in any one of these calls
 * is handed to M2 and leaves only that field null, so the other assets still load. Images, icon
 * and video controller are read from the ad's fields b, c and d.
 */
package ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import f.e.b.b.g.a.i7;

import java.util.List;

/**
 * Copies the assets of a native ad into plain fields.
 */
public final class NativeAdData {

    public String headline;
    public List<com.google.android.gms.ads.formats.NativeAd.Image> images;
    public String body;
    public com.google.android.gms.ads.formats.NativeAd.Image icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object mediaView;
    public VideoController videoController;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    /**
     * Starts as an empty Bundle rather than null, because the constructor never assigns it.
     */
    public Bundle extras = new Bundle();

    /**
     * The cast means any NativeAppInstallAd other than i7 throws ClassCastException.
     */
    public NativeAdData(NativeAppInstallAd nativeAppInstallAd) {
        i7 ad = (i7) nativeAppInstallAd;
        // Stays null unless the media view proxy is non-null and gets unwrapped below.
        Object object = null;

        String headline;
        try {
            headline = ad.a.b();
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.M2("", e);
            headline = null;
        }
        this.headline = headline;
        // The list from field b is stored by reference, not copied.
        this.images = ad.b;

        String body;
        try {
            body = ad.a.f();
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.M2("", e);
            body = null;
        }
        this.body = body;
        this.icon = ad.c;

        String callToAction;
        try {
            callToAction = ad.a.i();
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.M2("", e);
            callToAction = null;
        }
        this.callToAction = callToAction;

        String advertiser;
        try {
            advertiser = ad.a.h();
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.M2("", e);
            advertiser = null;
        }
        this.advertiser = advertiser;

        // -1.0 means no rating
        Double starRating;
        try {
            double rating = ad.a.j();
            // This is an exact comparison: a rating of 4.5 becomes the Double 4.5, while -1.0
            // becomes null.
            if (rating != -1.0) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.M2("", e);
            starRating = null;
        }
        this.starRating = starRating;

        String store;
        try {
            store = ad.a.k();
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.M2("", e);
            store = null;
        }
        this.store = store;

        String price;
        try {
            price = ad.a.l();
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.M2("", e);
            price = null;
        }
        this.price = price;

        try {
            // A null proxy skips unwrap and leaves mediaView null.
            com.google.android.gms.dynamic.IObjectWrapper mediaViewProxy = ad.a.y();
            if (mediaViewProxy != null) {
                object = com.google.android.gms.dynamic.ObjectWrapper.unwrap(mediaViewProxy);
            }
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.M2("", e);
        }

        this.mediaView = object;
        // Both override flags are set to true for every ad; neither is read from the ad.
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;

        try {
            // p() is called twice, once for the null test and once for the argument. A
            // RemoteException from either call skips b and goes to M2 with the message.
            if (ad.a.p() != null) {
                ad.d.b(ad.a.p());
            }
        } catch (RemoteException e) {
            f.e.b.b.d.l_2.M2("Exception occurred while getting video controller", e);
        }

        // This assignment sits outside the try, so videoController is still set from field d even
        // when the p() step failed.
        this.videoController = ad.d;
    }
}
