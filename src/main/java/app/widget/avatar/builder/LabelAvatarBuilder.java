/*
 * One step: a label and a colour in, an AvatarDrawable out.
 */
package app.widget.avatar.builder;

import app.widget.avatar.AvatarDrawable;

/**
 * Builds an avatar drawable from a label and a colour.
 */
public interface LabelAvatarBuilder {
    AvatarDrawable withLabelAndColor(String label, int color);
}
