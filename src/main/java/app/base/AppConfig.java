package app.base;

import app.di.AppComponent;

/**
 * Declares no members; implementers must provide init from AppInitializer.
 */
public abstract class AppConfig implements AppInitializer, AppComponent, g.a.a.c.c.c.a, g.a.b.a {
}
