/*
 * Builds the bestsellers category-item layout binding from the view group it is handed.
 * BestsellersLandingPageCategoryItemView uses it through LazyViewBinding outside edit mode.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage.view;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import syvazo.MeaVotingLayoutLandingPageCategoryItemBinding;
import androidx.viewbinding.ViewBinding;

public final class BestsellersDefaultViewBindingCreator extends Lambda implements Function1<ViewGroup, ViewBinding> {
    public BestsellersDefaultViewBindingCreator() {
        super(1);
    }

    @Override
    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return MeaVotingLayoutLandingPageCategoryItemBinding.bind(viewGroup);
    }
}
