/*
 * Has only a private constructor, so the only value callers can pass is null.
 */
package app.focus.base;

/**
 * Marks the constructors that AppComponent's builders call; always passed null.
 */
public final class Builder {
    private Builder() {
    }
}
