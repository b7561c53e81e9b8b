/*
 * Animates a TextView's text color from a given or current color to a target color. An
 * ObjectAnimator drives the "textColor" property, so each frame calls setTextColor with an
 * ArgbEvaluator blend. The optional onEnd callback is attached only when supplied, and Animator
 * also calls onAnimationEnd after cancel().
 */
package com.velvaren.syvazo.animation.extension

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.widget.TextView
import com.velvaren.syvazo.animation.model.EmptyAnimatorListener
import com.velvaren.syvazo.common.model.Color

fun TextView.animateTextColor(
    endColor: Color,
    duration: Long,
    startColor: Color? = null,
    onEnd: (() -> Unit)? = null,
) {
    val colorAnimator = ObjectAnimator.ofObject(
        this,
        "textColor",
        ArgbEvaluator(),
        startColor?.toColorInt(context)
            ?: currentTextColor,
        endColor.toColorInt(context),
    ).apply {
        onEnd?.let {
            addListener(
                object : EmptyAnimatorListener() {
                    override fun onAnimationEnd(animator: Animator) {
                        onEnd()
                    }
                },
            )
        }
        this.duration = duration
    }
    colorAnimator.start()
}
