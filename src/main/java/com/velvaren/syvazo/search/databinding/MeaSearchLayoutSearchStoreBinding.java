/*
 * Composes two nested bindings and a ViewAnimator under one root that is kept as a plain View.
 * bind() finds the child view under id g and binds it with MeaSearchLayoutSearchStoreErrorBinding.
 * It then does the same for id h with MeaSearchLayoutSearchStoreSetBinding, and last finds the
 * ViewAnimator under Z. getRoot() returns the root passed in.
 */
package com.velvaren.syvazo.search.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.search.R;

public final class MeaSearchLayoutSearchStoreBinding implements ViewBinding {

    public final MeaSearchLayoutSearchStoreErrorBinding errorBinding;

    public final View rootView;

    public final MeaSearchLayoutSearchStoreSetBinding setBinding;

    public final ViewAnimator viewAnimator;

    public MeaSearchLayoutSearchStoreBinding(View rootView,
                                             MeaSearchLayoutSearchStoreErrorBinding errorBinding,
                                             MeaSearchLayoutSearchStoreSetBinding setBinding,
                                             ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.errorBinding = errorBinding;
        this.setBinding = setBinding;
        this.viewAnimator = viewAnimator;
    }

    public static MeaSearchLayoutSearchStoreBinding bind(View rootView) {
        int id = R.id.g;
        View errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView != null) {
            // The nested bind runs at once, before h and Z are looked up. A view missing inside
            // this subtree therefore throws from the nested bind with that subtree's id, not from
            // the throw at the end of this method.
            MeaSearchLayoutSearchStoreErrorBinding errorBinding =
                    MeaSearchLayoutSearchStoreErrorBinding.bind(errorView);
            id = R.id.h;
            View setView = ViewBindings.findChildViewById(rootView, id);
            if (setView != null) {
                MeaSearchLayoutSearchStoreSetBinding setBinding =
                        MeaSearchLayoutSearchStoreSetBinding.bind(setView);
                id = R.id.Z;
                ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
                if (viewAnimator != null) {
                    // No cast is applied to the root here, so any View type is accepted as the
                    // root.
                    return new MeaSearchLayoutSearchStoreBinding(rootView, errorBinding, setBinding,
                            viewAnimator);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
