package com.velvaren.syvazo.ui.components.gradient

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvaren.syvazo.common.color.resolveColor
import com.velvaren.syvazo.domain.image.Gradient

/** A drawable of this gradient, its colours resolved for the context's theme. */
fun Gradient.gradientDrawable(context: Context): GradientDrawable = GradientDrawable(
    when (gradientOrientation) {
        Gradient.GradientOrientation.HORIZONTAL -> GradientDrawable.Orientation.LEFT_RIGHT
        Gradient.GradientOrientation.VERTICAL -> GradientDrawable.Orientation.TOP_BOTTOM
    },
    intArrayOf(context.resolveColor(startColor), context.resolveColor(endColor)),
)

/** This gradient as a view background. */
fun Gradient.toBackgroundDrawable(context: Context): Drawable = gradientDrawable(context)
