/*
 * Wraps one LottieAnimationView inside a FrameLayout, creating and adding it as the only child
 * during construction. The init block sets the image assets folder, reads the scale, autoPlay and
 * animation attributes into an AnimationConfig, and applies it. Public methods forward to the
 * inner view.
 */
package com.velvaren.syvazo.animation.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.velvaren.syvazo.animation.R
import com.velvaren.syvazo.animation.model.AnimationConfig
import com.velvaren.syvazo.animation.model.AnimationSpeedFactor
import com.velvaren.syvazo.animation.model.EmptyAnimatorListener

class VelvarenLottieAnimationView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    /**
     * Initialized before the init block runs, since Kotlin runs initializers in declaration order,
     * so init and applyConfig always see the child view.
     */
    private val lottieView: LottieAnimationView = createLottieView(context)

    init {
        lottieView.imageAssetsFolder = "lottie-images"
        applyConfig(readConfig(attrs))
    }

    private fun applyConfig(config: AnimationConfig) {
        with(lottieView) {
            scaleX = config.scale
            scaleY = config.scale
            // With no animation attribute, autoPlay is ignored and only the scale is applied.
            config.animationRawResId?.let {
                setAnimationResource(it)
                if (config.autoPlay) {
                    r()
                }
            }
        }
    }

    private fun readConfig(
        attrs: AttributeSet?,
    ): AnimationConfig {
        val stylesArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VelvarenLottieAnimationView,
            0, 0
        )

        // The finally block recycles the TypedArray even if a read throws.
        return try {
            val scale = stylesArray.getFloat(
                com.velvaren.syvazo.common.R.styleable.VelvarenLottieAnimationView_scale,
                1f
            )

            val autoPlay = stylesArray.getBoolean(
                com.velvaren.syvazo.common.R.styleable.VelvarenLottieAnimationView_autoPlay,
                true
            )

            // getResourceId returns 0 when the attribute is absent, and 0 is never a valid
            // resource id, so it becomes null.
            val animationRawResId: Int? = stylesArray.getResourceId(
                com.velvaren.syvazo.common.R.styleable.VelvarenLottieAnimationView_animation,
                0
            ).takeIf {
                it != 0
            }


            AnimationConfig(
                scale = scale,
                autoPlay = autoPlay,
                animationRawResId = animationRawResId,
            )
        } finally {
            stylesArray.recycle()
        }
    }

    fun setAnimationResource(@RawRes animationFileRawResId: Int) {
        lottieView.setAnimation(animationFileRawResId)
        // Speed goes back to DEFAULT whenever the animation changes, so call setSpeed after
        // setAnimationResource.
        setSpeed(AnimationSpeedFactor.DEFAULT)
    }

    fun setSpeed(factor: AnimationSpeedFactor) {
        lottieView.speed = factor.speed
    }

    private fun createLottieView(context: Context): LottieAnimationView =
        LottieAnimationView(context).also {
            addView(it)
        }

    fun setRepeatCount(repeatCount: Int) {
        lottieView.repeatCount = repeatCount
    }

    fun playAnimation() {
        lottieView.r()
    }

    /**
     * Each call adds another listener; earlier ones stay registered, so all of their callbacks run
     * on every end.
     */
    fun registerAnimationEnd(onEnd: () -> Unit) {
        lottieView.addAnimatorListener(
            object : EmptyAnimatorListener() {
                override fun onAnimationEnd(animator: Animator) {
                    onEnd.invoke()
                    lottieView.s()
                }
            },
        )
    }
}
