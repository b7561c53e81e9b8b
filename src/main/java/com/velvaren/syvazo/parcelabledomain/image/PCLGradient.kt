/*
 * Wraps a domain Gradient as a Parcelable, converting both colours through PCLColorEntity on the
 * way in and out while passing the orientation enum through as is.
 */
package com.velvaren.syvazo.parcelabledomain.image

import android.os.Parcelable
import com.velvaren.syvazo.domain.image.Gradient
import com.velvaren.syvazo.parcelabledomain.color.PCLColorEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGradient(
    val startColor: PCLColorEntity,
    val endColor: PCLColorEntity,
    val orientation: Gradient.GradientOrientation,
) : Parcelable {

    /**
     * The domain field gradientOrientation is stored here as orientation, and toGradient maps it
     * back.
     */
    constructor(gradient: Gradient) : this(
        startColor = PCLColorEntity(gradient.startColor),
        endColor = PCLColorEntity(gradient.endColor),
        orientation = gradient.gradientOrientation,
    )

    fun toGradient(): Gradient =
        Gradient(
            startColor = startColor.toColorEntity(),
            endColor = endColor.toColorEntity(),
            gradientOrientation = orientation,
        )
}
