package com.velvaren.syvazo.animation.extension

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.velvaren.syvazo.common.model.Color

fun ImageView.animateColorFilter(
    endColor: Color,
    startColor: Color? = null,
) {
    val startColorInt = startColor?.toColorInt(context) // when startColor set take its value
        ?: ImageViewCompat.getImageTintList(this)?.defaultColor // if not check what color is now set on imageIcon
        ?: Color.defaultColor().toColorInt(context) // if nothing available use the default color

    // ArgbEvaluator blends each channel separately, so the packed ARGB ints fade smoothly instead
    // of jumping through unrelated colors.
    val colorAnimator = ValueAnimator.ofObject(
        ArgbEvaluator(),
        startColorInt,
        endColor.toColorInt(context),
    )

    colorAnimator.apply {
        duration = 250
        addUpdateListener {
            applyAnimatedColor(it)
        }
    }.start()
}

/**
 * Each frame's color goes in as a SRC_ATOP color filter, and is also kept as the tint list so a
 * later read of the tint list sees it.
 */
private fun ImageView.applyAnimatedColor(animator: ValueAnimator) {
    setColorFilter(animator.animatedValue as Int)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(animator.animatedValue as Int))
}
