package com.velvaren.syvazo.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The corner shapes of the app's Compose theme: small, medium and large radii, and the shapes that
 * cards, chips, buttons, banners and ribbons take from them.
 */
@Immutable
class VelvarenShapes(
    val small: Shape = RoundedCornerShape(4.dp),
    val medium: Shape = RoundedCornerShape(8.dp),
    val large: Shape = RoundedCornerShape(16.dp),
    val rounded: Shape = RoundedCornerShape(50),
) {
    val card: Shape get() = medium
    val shimmerShape: Shape get() = medium
    val allCornerMedium: Shape get() = medium
    val chip: Shape get() = rounded
    val button: Shape get() = medium
    val iconButton: Shape get() = rounded
    val banner: Shape get() = medium
    val primary: Shape get() = medium
    val full: Shape get() = rounded
    val ribbon: Shape get() = small
    val snackbar: Shape get() = small
    val extraSmall: Shape get() = small
}
