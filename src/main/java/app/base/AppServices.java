package app.base;

/**
 * Joins the listed interfaces into one type and adds no members.
 */
public abstract class AppServices implements g.a.a.b.a, g.a.a.c.c.a.a_2, g.a.a.c.c.c.c_2, g.a.b.a {
}
