/*
 * Binds a ConstraintLayout row that shows a plain ImageView and a name. bind() finds the icon and
 * then the name, and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.steve.focusios15.R;

import androidx.viewbinding.ViewBinding;

public class ImageNameItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView name;

    public ImageNameItemBinding(ConstraintLayout rootView, ImageView icon, TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ImageNameItemBinding bind(View rootView) {

        int id = R.id.icon;
        // Both failed lookups break out of this block to the same throw; only the current id
        // differs.
        missingId:
        {
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ImageNameItemBinding((ConstraintLayout) rootView, icon, name);
        }
        // getResourceName gives a readable name for the missing id to put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
