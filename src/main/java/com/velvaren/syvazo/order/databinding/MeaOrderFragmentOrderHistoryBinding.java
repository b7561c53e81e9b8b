/*
 * Binds the order history screen, a ViewAnimator root holding two FragmentContainerView children
 * found by id. bind needs both containers, checks them in order and throws a NullPointerException
 * naming the first id not found.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.order.R;

public final class MeaOrderFragmentOrderHistoryBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final FragmentContainerView firstContainer;
    public final FragmentContainerView secondContainer;
    public final ViewAnimator rootAnimator;

    public MeaOrderFragmentOrderHistoryBinding(ViewAnimator viewAnimator, FragmentContainerView firstContainer, FragmentContainerView secondContainer, ViewAnimator animator) {
        this.rootAnimator = viewAnimator;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.animator = animator;
    }

    public static MeaOrderFragmentOrderHistoryBinding bind(View view) {
        int id = R.id.f;
        FragmentContainerView firstContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (firstContainer != null) {
            id = R.id.g;
            FragmentContainerView secondContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (secondContainer != null) {
                // Unlike the funds-info binding, this one casts the root only after both lookups,
                // so a missing container is reported even when the root is not a ViewAnimator.
                ViewAnimator viewAnimator = (ViewAnimator) view;
                // The same object fills both rootAnimator and animator.
                return new MeaOrderFragmentOrderHistoryBinding(viewAnimator, firstContainer, secondContainer, viewAnimator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ViewAnimator getRoot() {
        return this.rootAnimator;
    }
}
