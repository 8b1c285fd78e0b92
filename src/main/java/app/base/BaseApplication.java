package app.base;

import android.app.Application;

import com.github.tornelia.MyApp;

public abstract class BaseApplication extends Application implements g.a.b.b {
    public final g.a.a.c.c.d_2 injector = new g.a.a.c.c.d_2(new g.a.a.c.c.e_2() {
    });

    @Override
    public final Object e() {
        return injector.e();
    }

    @Override
    public void onCreate() {
        ((AppInitializer) injector.e()).init((MyApp) this);
        super.onCreate();
    }
}
