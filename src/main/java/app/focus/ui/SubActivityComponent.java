/*
 * Component contract that fills the injected members of a SubActivity.
 */
package app.focus.ui;

import com.github.tornelia.ui.SubActivity;

public interface SubActivityComponent {
    void inject(SubActivity subActivity);
}
