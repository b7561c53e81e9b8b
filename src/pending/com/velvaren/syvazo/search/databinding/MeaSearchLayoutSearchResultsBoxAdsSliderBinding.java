/*
 * Binds a LinearLayout root holding a title, an image, a SliderView and a caption text. bind()
 * looks up m, q, U and m0 in that order and builds the holder only after all four are found. Any
 * missing view ends in a single throw that names it, and getRoot() returns the root passed to
 * bind().
 */
package com.velvaren.syvazo.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.search.R;
import com.velvaren.syvazo.ui.components.slider.SliderView;

public final class MeaSearchLayoutSearchResultsBoxAdsSliderBinding implements ViewBinding {

    public final VelvarenTextView captionText;

    public final ImageView imageView;

    public final LinearLayout rootView;

    public final SliderView sliderView;

    public final VelvarenTextView titleText;

    /**
     * The constructor takes the views in lookup order, with the two VelvarenTextView parameters
     * first and last. Because both share a type, swapping titleText and captionText would still
     * compile.
     */
    public MeaSearchLayoutSearchResultsBoxAdsSliderBinding(LinearLayout rootView,
                                                           VelvarenTextView titleText,
                                                           ImageView imageView, SliderView sliderView,
                                                           VelvarenTextView captionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.sliderView = sliderView;
        this.captionText = captionText;
    }

    public static MeaSearchLayoutSearchResultsBoxAdsSliderBinding bind(View rootView) {
        int id = R.id.m;
        VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.q;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.U;
                SliderView sliderView = ViewBindings.findChildViewById(rootView, id);
                if (sliderView != null) {
                    id = R.id.m0;
                    VelvarenTextView captionText = ViewBindings.findChildViewById(rootView, id);
                    if (captionText != null) {
                        // The root is cast to LinearLayout only here, after all four children were
                        // found. A root of another type therefore throws ClassCastException rather
                        // than the missing-view exception.
                        return new MeaSearchLayoutSearchResultsBoxAdsSliderBinding(
                                (LinearLayout) rootView, titleText, imageView, sliderView, captionText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
