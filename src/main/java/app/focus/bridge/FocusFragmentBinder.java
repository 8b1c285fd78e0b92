/*
 * The Hilt fragment component implements this, and BaseBindingFragment calls bind once on the
 * first attach.
 */
package app.focus.bridge;

import com.github.tornelia.ui.focus.FocusFragment;

public interface FocusFragmentBinder {
    void bind(FocusFragment fragment);
}
