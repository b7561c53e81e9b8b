/*
 * Animator listener that ignores cancel, end and repeat events and, on each start, writes a log
 * line tagged with the hashCode of the typing animation view it was built with.
 */
package ai.priledex.chat.render;

import ai.priledex.PriledexLogger;
import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView;

import android.animation.Animator;

public final class AnimationStartLogger implements Animator.AnimatorListener {

    public final PriledexTypingOnNativeAnimationView view;
    public AnimationStartLogger(PriledexTypingOnNativeAnimationView view) {
        this.view = view;
    }
    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Including the view's hashCode lets starts from separate view instances be told apart in
        // the log.
        PriledexLogger.INSTANCE.log("Animation start " + view.hashCode());
    }
}
