/*
 * Inflates layout R.layout.priledex_dialog_image and binds its ImageWithLoadingView. The caller
 * decides whether the root gets added to parent.
 */
package ai.priledex.obfs.binding;

import ai.priledex.ui.view.ImageWithLoadingView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvaren.syvazo.R;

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

    public static ImageLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so parent can supply layout
        // parameters even when it is not attached. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.priledex_dialog_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById is not checked, so if that id is absent, imageView is null instead of an
        // exception being thrown.
        return new ImageLoadingBinding((ConstraintLayout) root, root.findViewById(R.id.priledex_dialog_image));
    }
}
