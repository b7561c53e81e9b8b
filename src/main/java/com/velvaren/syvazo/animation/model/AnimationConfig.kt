/*
 * Carries the scale, auto-play flag and optional raw animation resource for a Lottie view.
 */
package com.velvaren.syvazo.animation.model

import androidx.annotation.RawRes

data class AnimationConfig(
    val scale: Float,
    val autoPlay: Boolean,
    @RawRes val animationRawResId: Int?,
)
