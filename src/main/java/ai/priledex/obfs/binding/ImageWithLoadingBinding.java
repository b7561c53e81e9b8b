/*
 * inflate adds the layout's children to the given view, then looks up the image and the progress
 * bar by id inside that same view. That view also serves as the binding's root.
 */
package ai.priledex.obfs.binding;

import ai.priledex.ui.view.ImageWithLoadingView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.velvaren.syvazo.R;

/**
 * Binding of an ImageWithLoadingView's children (priledex_image_with_loading, merged into the
 * view): the image and the progress shown while it loads.
 */
public final class ImageWithLoadingBinding implements ViewBinding {
    public final ImageWithLoadingView rootView;

    public final ImageView imageView;

    public final ProgressBar imageLoadingView;

    public ImageWithLoadingBinding(ImageWithLoadingView rootView, ImageView imageView, ProgressBar imageLoadingView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageLoadingView = imageLoadingView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ImageWithLoadingBinding inflate(LayoutInflater inflater, ImageWithLoadingView parent) {
        // The two-argument inflate attaches the inflated views to parent. The findViewById calls
        // below can only find them after this line has run.
        inflater.inflate(R.layout.priledex_image_with_loading, parent);
        return new ImageWithLoadingBinding(parent,
                parent.findViewById(R.id.priledex_image),
                parent.findViewById(R.id.priledex_image_loading));
    }
}
