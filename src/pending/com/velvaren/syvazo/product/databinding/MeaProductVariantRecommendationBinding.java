/*
 * Holds a FrameLayout root and its one required SyvaZoRecommendationView, resolved by id in bind
 * so that callers reach the child through a field instead of searching for it.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.product.R;
import com.velvaren.syvazo.product.apprecommendation.SyvaZoRecommendationView;

public final class MeaProductVariantRecommendationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SyvaZoRecommendationView syvaZoRecommendationView;

    public MeaProductVariantRecommendationBinding(FrameLayout rootView, SyvaZoRecommendationView syvaZoRecommendationView) {
        this.rootView = rootView;
        this.syvaZoRecommendationView = syvaZoRecommendationView;
    }

    public static MeaProductVariantRecommendationBinding bind(View view) {
        int id = R.id.u2;
        SyvaZoRecommendationView syvaZoRecommendationView = (SyvaZoRecommendationView) ViewBindings.findChildViewById(view, id);
        if (syvaZoRecommendationView != null) {
            // The cast comes after the lookup: a missing child gives NullPointerException first,
            // while a root that is not a FrameLayout gives ClassCastException.
            return new MeaProductVariantRecommendationBinding((FrameLayout) view, syvaZoRecommendationView);
        }
        // Thrown only when the lookup returns null, with the id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
