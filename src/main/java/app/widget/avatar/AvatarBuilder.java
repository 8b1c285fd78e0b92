package app.widget.avatar;

import app.widget.avatar.builder.LabelAvatarBuilder;

/**
 * A shaped avatar builder, as AvatarDrawable.builder().round() returns it.
 */
public interface AvatarBuilder extends LabelAvatarBuilder {
}
