/*
 * Extensions that pulse a View's scale and then snap it back to 1, either at once or after a
 * one-second timer on the main thread.
 */
package com.velvaren.syvazo.animation.extension

import android.view.View
import android.view.animation.CycleInterpolator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

private fun View.resetScale() = with(animate()) {
    cancel()
    // The animator has no scaleX property, so these assignments set the View's own scale directly,
    // with no animation, after the running one is cancelled.
    scaleX = 1f
    scaleY = 1f
}

fun View.cancelAfterDelay(cancelAfterOneSecondDelay: Boolean = false) {
    if (cancelAfterOneSecondDelay) {
        Observable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                resetScale()
            }
    } else {
        resetScale()
    }
}

/**
 * CycleInterpolator(100f) over 100 000 ms gives one sine cycle per second; with end scale 1.1 the
 * value is 1 + 0.1·sin, so the view swings between 0.9 and 1.1 for 100 s.
 */
fun View.pulseScale() {
    animate()
        .setInterpolator(CycleInterpolator((100_000L / 1_000f)))
        .setDuration(100_000L)
        .scaleX(1.1f)
        .scaleY(1.1f)
        .withEndAction {
            cancelAfterDelay()
        }
}
