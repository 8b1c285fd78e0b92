package app.allowed.flow

import android.graphics.drawable.Drawable
import com.makeramen.roundedimageview.RoundedImageView

/** The picker row's icon, shown as the image of its rounded view. */
internal var RoundedImageView.icon: Drawable?
    get() = drawable
    set(value) = setImageDrawable(value)
