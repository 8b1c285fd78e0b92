/*
 * Callback contract exposing an AdLoader, which RefreshObserver asks for when it reloads ads.
 */
package app.detail.bind;

import app.ads.AdLoader;
import app.focus.ui.AdStateSource;

public interface DetailHandlerProvider extends AdStateSource
{
    AdLoader getHandler();
}
