/*
 * Pairs a RoundedFrameLayout with the FrameLayout that getRoot returns. Both come from the caller
 * unchecked, and this class does no inflation of its own.
 */
package ai.priledex.obfs.binding;

import ai.priledex.ui.view.RoundedFrameLayout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RoundedFrameBinding implements ViewBinding {
    public final RoundedFrameLayout roundedFrame;

    public final FrameLayout rootView;

    public RoundedFrameBinding(FrameLayout rootView,
            RoundedFrameLayout roundedFrame) {
        this.rootView = rootView;
        this.roundedFrame = roundedFrame;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
