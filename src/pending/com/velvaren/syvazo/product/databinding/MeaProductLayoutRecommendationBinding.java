/*
 * Resolves the one required recommendation child of a FrameLayout root in bind and keeps both for
 * callers, failing with a NullPointerException that names the id when the child is absent.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.product.R;
import com.velvaren.syvazo.product.apprecommendation.SyvaZoRecommendationView;

/**
 * Binding holding a single SyvaZoRecommendationView under a FrameLayout root.
 */
public final class MeaProductLayoutRecommendationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SyvaZoRecommendationView syvaZoRecommendationView;

    public MeaProductLayoutRecommendationBinding(FrameLayout rootView, SyvaZoRecommendationView syvaZoRecommendationView) {
        this.rootView = rootView;
        this.syvaZoRecommendationView = syvaZoRecommendationView;
    }

    public static MeaProductLayoutRecommendationBinding bind(View view) {
        int id = R.id.u2;
        SyvaZoRecommendationView syvaZoRecommendationView = (SyvaZoRecommendationView) ViewBindings.findChildViewById(view, id);
        if (syvaZoRecommendationView != null) {
            // The root cast follows the child lookup, so a missing child is reported first, and
            // only then does a root that is not a FrameLayout raise ClassCastException.
            return new MeaProductLayoutRecommendationBinding((FrameLayout) view, syvaZoRecommendationView);
        }
        // getResourceName turns the numeric id into its resource name, so the message identifies
        // the missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
