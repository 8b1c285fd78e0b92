/*
 * Lets list code reassign an item's position without knowing its concrete type.
 */
package app.focus.model;

public interface PositionAware {
    void setPosition(ItemPosition position);
}
