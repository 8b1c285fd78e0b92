package app.base;

/**
 * Declares no members; it only ties the two listed interfaces together.
 */
public abstract class AppBase implements g.a.a.c.b.d_2.b, g.a.b.a {
}
