package app.detail.bind;

import app.ads.AdLoader;
import app.detail.ScreenCallback;

public interface DetailHandlerProvider extends ScreenCallback
{
    AdLoader getHandler();
}
