package com.velvaren.syvazo.animation.extension

import android.view.View
import android.view.animation.CycleInterpolator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Sets the view state to its initial state before being modified at this file.
 * */
fun View.resetViewState() {
    // Cancel first; otherwise a running animator keeps writing scale on the next frame and undoes
    // the reset.
    animate().cancel()
    scaleX = 1f
    scaleY = 1f
}

/**
 * Clears any animation. Depending om [cancelAfterOneSecondDelay] parameter, this
 * can be cancelled instantly or after a one second delay.
 *
 * The main usage of this extensions is to cancel the [startPulseAnimation] of any view when
 * required
 * */
fun View.clearAnimation(cancelAfterOneSecondDelay: Boolean = false) {
    if (!cancelAfterOneSecondDelay) {
        resetViewState()
    } else {
        // The reset runs one second later on the main thread, where view properties have to be
        // set.
        Observable
            .timer(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                resetViewState()
            }
    }
}

/**
 * Starts a pulse animation in which this view will have a scale animation towards 1.1 and a roll-back
 * to 1.0. The animation lasts for 100 seconds (infinity for our use case)
 * */
fun View.startPulseAnimation() {
    // 100000 ms with 100000 / 1000 = 100 cycles gives one pulse per second for 100 s.
    val animationDurationInMs: Long = 100000
    animate()
        .setInterpolator(
            CycleInterpolator(
                animationDurationInMs.toFloat() / 1000
            )
        )
        .setDuration(animationDurationInMs)
        .scaleX(1.1f)
        .scaleY(1.1f)
        .withEndAction {
            // When all cycles finish, the scale is reset to 1. A cancelled animation does not run
            // this.
            stopPulseAnimation()
        }
}

/**
 * Stops the pulse animation automatically so it won't continue growing
 * */
fun View.stopPulseAnimation() {
    // The argument selects this file's extension instead of View.clearAnimation()
    clearAnimation(false)
}
