/*
 * Binds a RelativeLayout title bar that has left and right image buttons and a title text. Each
 * view is exposed under two field names that refer to the same object. bind() looks up btn_left,
 * btn_right and title in that order and throws, naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.steve.focusios15.R;

import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageButton leftButton;

    public final ImageButton rightButton;

    public final TextView titleText;

    public final TextView title;

    public final ImageButton btnLeft;

    public final ImageButton btnRight;

    public TitleBarBinding(RelativeLayout rootView,
                            ImageButton leftButton, ImageButton rightButton,
                            TextView title) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        // titleText and title hold the same TextView, and btnLeft and btnRight are aliases of
        // leftButton and rightButton.
        this.titleText = title;
        this.title = title;
        this.btnLeft = leftButton;
        this.btnRight = rightButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TitleBarBinding bind(View rootView) {

        int id = R.id.btn_left;
        // Any failed lookup breaks to the throw, with id still set to the view that was not found.
        missingId:
        {
            ImageButton btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            ImageButton btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new TitleBarBinding((RelativeLayout) rootView, btnLeft, btnRight,
                    title);
        }
        // getResourceName converts the missing id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
