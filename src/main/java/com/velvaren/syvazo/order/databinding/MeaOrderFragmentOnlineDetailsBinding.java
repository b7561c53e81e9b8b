package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.order.R;

/**
 * animator and rootAnimator are the same view. detailsContent wraps the one required child.
 */
public final class MeaOrderFragmentOnlineDetailsBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final MeaOrderFragmentDetailsContentBinding detailsContent;
    public final ViewAnimator rootAnimator;

    public MeaOrderFragmentOnlineDetailsBinding(ViewAnimator viewAnimator, ViewAnimator animator, MeaOrderFragmentDetailsContentBinding meaOrderFragmentDetailsContentBinding) {
        this.rootAnimator = viewAnimator;
        this.animator = animator;
        this.detailsContent = meaOrderFragmentDetailsContentBinding;
    }

    public static MeaOrderFragmentOnlineDetailsBinding bind(View view) {
        // The cast runs before the lookup, so a root of another type fails before any missing
        // child is reported.
        ViewAnimator viewAnimator = (ViewAnimator) view;
        int id = R.id.a0;
        View detailsContentView = ViewBindings.findChildViewById(view, id);
        if (detailsContentView != null) {
            // The nested bind can throw with one of its own ids instead of R.id.a0 when the child
            // exists but is incomplete.
            return new MeaOrderFragmentOnlineDetailsBinding(viewAnimator, viewAnimator, MeaOrderFragmentDetailsContentBinding.bind(detailsContentView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ViewAnimator getRoot() {
        return this.rootAnimator;
    }
}
