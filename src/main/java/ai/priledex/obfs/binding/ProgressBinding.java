/*
 * Holds a ProgressBar with its FrameLayout root. The constructor only stores the two references
 * and checks neither.
 */
package ai.priledex.obfs.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    public final ProgressBar progressBar;

    public final FrameLayout rootView;

    /**
     * getRoot returns the FrameLayout, not the ProgressBar.
     */
    public ProgressBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
