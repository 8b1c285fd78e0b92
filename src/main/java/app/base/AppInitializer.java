/*
 * Contract for running setup against the MyApp instance; BaseApplication calls init from onCreate.
 */
package app.base;

import com.github.tornelia.MyApp;

public interface AppInitializer {
    void init(MyApp myApp);
}
