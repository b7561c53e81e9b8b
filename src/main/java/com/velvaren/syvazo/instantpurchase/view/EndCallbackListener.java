/*
 * Animator listener that runs an optional callback when an animation ends and does nothing on
 * start, repeat or cancel.
 */
package com.velvaren.syvazo.instantpurchase.view;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EndCallbackListener implements Animator.AnimatorListener {
    /**
     * May be null: startAnimation$default passes null when no end action is wanted.
     */
    public final Function0 callback;

    public EndCallbackListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Read once into a local, so the null check and the call use the same reference.
        Function0 onEnd = callback;
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
