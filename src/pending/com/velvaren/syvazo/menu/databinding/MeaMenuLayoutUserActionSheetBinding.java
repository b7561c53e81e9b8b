/*
 * Binds a sheet whose root is a ViewAnimator and whose one required child, found by R.id.a, is
 * itself bound by MeaMenuLayoutUserActionSheetContentBinding. A failure inside that nested bind
 * propagates out of this one, naming the content view that was missing.
 */
package com.velvaren.syvazo.menu.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.menu.R;

public final class MeaMenuLayoutUserActionSheetBinding implements ViewBinding {
    public final ViewAnimator rootView;
    public final MeaMenuLayoutUserActionSheetContentBinding contentBinding;
    /**
     * Holds the same object as rootView; bind passes the root cast to ViewAnimator for both
     * fields.
     */
    public final ViewAnimator animator;

    public MeaMenuLayoutUserActionSheetBinding(ViewAnimator rootView, MeaMenuLayoutUserActionSheetContentBinding meaMenuLayoutUserActionSheetContentBinding, ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.contentBinding = meaMenuLayoutUserActionSheetContentBinding;
        this.animator = viewAnimator;
    }

    public static MeaMenuLayoutUserActionSheetBinding bind(View rootView) {
        int i = R.id.a;
        // If this child is absent, the throw names R.id.a and the nested bind never runs.
        View contentBindingView = ViewBindings.findChildViewById(rootView, i);
        if (contentBindingView != null) {
            return new MeaMenuLayoutUserActionSheetBinding((ViewAnimator) rootView, MeaMenuLayoutUserActionSheetContentBinding.bind(contentBindingView), (ViewAnimator) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public ViewAnimator getRoot() {
        return rootView;
    }
}
