/*
 * Inflates fragment_also and wraps it in a FragmentAlsoBinding, exposed as a shared Function3 that
 * takes an inflater, a parent and an attach flag. The four ItemSettings rows are looked up one
 * after another. The first row that is absent stops the lookup with a NullPointerException that
 * names its resource. A root that is not a ScrollView fails with ClassCastException.
 */
package app.allowed.notifications.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.ui.binding.FragmentAlsoBinding;

import com.github.tornelia.widget.ItemSettings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AlsoBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance serves every caller, because invoke keeps no state between calls.
     */
    public static final AlsoBindingInflater INSTANCE = new AlsoBindingInflater();

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        // Unboxing throws NullPointerException on a null flag; when attachToParent is true, the
        // parent must be non-null for addView.
        boolean attachToParent = (Boolean) attachArg;
        // The view is inflated unattached, and addView attaches it only when asked. The returned
        // view is always the layout root.
        View view = inflater.inflate(app.steve.focusios15.R.layout.fragment_also, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // missingId tracks the ID being checked, so the exception names the first absent view. The
        // check order is all, everyone, favorites, no one.
        int missingId = app.steve.focusios15.R.id.item_all;
        // findViewById searches the root and its descendants; a view found under this ID but of
        // another class throws ClassCastException at the cast.
        ItemSettings itemAll = (ItemSettings) view.findViewById(app.steve.focusios15.R.id.item_all);
        if (itemAll != null) {
            missingId = app.steve.focusios15.R.id.item_everyone;
            ItemSettings itemEveryone = (ItemSettings) view.findViewById(app.steve.focusios15.R.id.item_everyone);
            if (itemEveryone != null) {
                missingId = app.steve.focusios15.R.id.item_favorites;
                ItemSettings itemFavorites = (ItemSettings) view.findViewById(app.steve.focusios15.R.id.item_favorites);
                if (itemFavorites != null) {
                    missingId = app.steve.focusios15.R.id.item_no_one;
                    ItemSettings itemNoOne = (ItemSettings) view.findViewById(app.steve.focusios15.R.id.item_no_one);
                    if (itemNoOne != null) {
                        // The root must be a ScrollView. It is passed both as the root and as the
                        // scroll view.
                        ScrollView scrollView = (ScrollView) view;
                        return new FragmentAlsoBinding(scrollView, itemAll, itemEveryone, itemFavorites, itemNoOne, scrollView);
                    }
                }
            }
        }
        // Turns the ID into its full package:type/entry name; an ID unknown to the resources
        // throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        // Example: if all and everyone are found but favorites is absent, missingId stays
        // item_favorites and item_no_one is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AlsoBindingInflater() {
        // Arity 3 matches invoke's inflater, parent and attach flag.
        super(3, FragmentAlsoBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/sampledev/databinding/FragmentAlsoBinding;",
                0);
    }
}
