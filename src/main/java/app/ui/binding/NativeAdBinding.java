/*
 * Inflates the native ad layout and checks that all nine ad child views exist. Lookups run in a
 * fixed order, advertiser, app icon, body, call to action, headline, media, price, stars and
 * store, and the first one missing ends inflation with an exception. getRoot() returns the
 * NativeAdView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.steve.focusios15.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
	public final NativeAdView rootView;

	public NativeAdBinding(
			NativeAdView rootView,
			TextView adAdvertiser,
			ImageView adAppIcon,
			TextView adBody,
			TextView adCallToAction,
			TextView adHeadline,
			MediaView adMedia,
			TextView adPrice,
			RatingBar adStars,
			TextView adStore) {

		this.rootView = rootView;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent and without attaching, so the returned root stands alone and the
	 * caller must add it to a container.
	 */
	public static NativeAdBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.layout_native_ad, null, false);
		// Declared outside the labeled block so the throw after it can still read the last id
		// tried.
		int id;
		missingId:
		{
			// id is set before each lookup. For example, if the body view is absent, id holds
			// R.id.ad_body when the block is left.
			id = R.id.ad_advertiser;
			TextView adAdvertiser = root.findViewById(id);
			if (adAdvertiser == null) {
				break missingId;
			}

			id = R.id.ad_app_icon;
			ImageView adAppIcon = root.findViewById(id);
			if (adAppIcon == null) {
				break missingId;
			}

			id = R.id.ad_body;
			TextView adBody = root.findViewById(id);
			if (adBody == null) {
				break missingId;
			}

			id = R.id.ad_call_to_action;
			TextView adCallToAction = root.findViewById(id);
			if (adCallToAction == null) {
				break missingId;
			}

			id = R.id.ad_headline;
			TextView adHeadline = root.findViewById(id);
			if (adHeadline == null) {
				break missingId;
			}

			id = R.id.ad_media;
			MediaView adMedia = root.findViewById(id);
			if (adMedia == null) {
				break missingId;
			}

			id = R.id.ad_price;
			TextView adPrice = root.findViewById(id);
			if (adPrice == null) {
				break missingId;
			}

			id = R.id.ad_stars;
			RatingBar adStars = root.findViewById(id);
			if (adStars == null) {
				break missingId;
			}

			id = R.id.ad_store;
			TextView adStore = root.findViewById(id);
			if (adStore == null) {
				break missingId;
			}

			// The layout's root must be a NativeAdView, or this cast throws ClassCastException.
			return new NativeAdBinding(
					(NativeAdView) root, adAdvertiser, adAppIcon, adBody, adCallToAction,
					adHeadline, adMedia, adPrice, adStars, adStore);
		}
		// Turns the recorded id into its resource name so the message names the missing view.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
