/*
 * Binds an already inflated NPS rate item view group to its generated binding; the lazy binding
 * property of VelvarenNpsScoreItem calls it on first access.
 */
package com.velvaren.syvazo.ui.components.rating;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutNpsRateItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function1 {
    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return MeaUiLayoutNpsRateItemBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ViewGroup) obj);
    }

    public BindingInflater() {
        // Arity 1 matches the single view-group argument.
        super(1);
    }
}
