/*
 * Binding factory the rating view uses in edit mode. It binds the rating-sheet layout to the view
 * group captured at construction, which is the rating view itself.
 */
package com.velvaren.syvazo.instantpurchase.view;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import syvazo.MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding;
import androidx.viewbinding.ViewBinding;

public final class EditModeBindingFactory extends Lambda implements Function1 {
    public final ViewGroup viewGroup;

    public EditModeBindingFactory(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        super(1);
    }

    // Binds the view group given at construction, not the argument.
    public final ViewBinding invoke(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object argument) {
        // The unchecked cast throws ClassCastException for any argument that is not a ViewGroup,
        // even though the typed overload never uses that argument.
        return invoke((ViewGroup) argument);
    }
}
