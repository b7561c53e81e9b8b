/*
 * Binding factory the rating view uses outside edit mode. Unlike the edit-mode factory, it binds
 * the rating-sheet layout to whichever view group it is called with.
 */
package com.velvaren.syvazo.instantpurchase.view;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import syvazo.MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding;
import androidx.viewbinding.ViewBinding;

public final class ViewBindingFactory extends Lambda implements Function1 {
    public ViewBindingFactory() {
        super(1);
    }

    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object argument) {
        // The cast throws ClassCastException for an argument that is not a ViewGroup, and a null
        // argument is rejected by the parameter check in the typed overload.
        return invoke((ViewGroup) argument);
    }
}
