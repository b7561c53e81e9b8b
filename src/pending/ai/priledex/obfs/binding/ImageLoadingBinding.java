package ai.priledex.obfs.binding;

import ai.priledex.ui.view.ImageWithLoadingView;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder whose root is a ConstraintLayout around one ImageWithLoadingView. The constructor stores
 * both views unchecked.
 */
public final class ImageLoadingBinding implements ViewBinding {
    public final ImageWithLoadingView imageView;

    public final ConstraintLayout rootView;

    public ImageLoadingBinding(ConstraintLayout rootView,
            ImageWithLoadingView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
