package com.velvaren.syvazo.domain.image

import com.velvaren.syvazo.domain.color.ColorEntity
import java.io.Serializable

/** A two-colour gradient and its direction. */
data class Gradient(
    val startColor: ColorEntity,
    val endColor: ColorEntity,
    val gradientOrientation: GradientOrientation,
) : Serializable {
    /** The direction of a gradient. */
    enum class GradientOrientation { HORIZONTAL, VERTICAL }
}
