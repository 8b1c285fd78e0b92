/*
 * Component contract that fills the injected members of a MainActivity.
 */
package app.focus.ui;

import com.github.tornelia.ui.MainActivity;

public interface MainActivityComponent {

    void inject(MainActivity activity);

}
