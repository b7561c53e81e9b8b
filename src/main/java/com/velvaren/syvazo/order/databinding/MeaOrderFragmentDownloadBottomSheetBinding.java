package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.order.R;

/**
 * Bottom sheet with one required list as its only child binding.
 */
public final class MeaOrderFragmentDownloadBottomSheetBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public MeaOrderFragmentDownloadBottomSheetBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Two failures are possible: a missing R.id.W child, reported by resource name, and a root
     * that is not a ConstraintLayout, which throws ClassCastException.
     */
    public static MeaOrderFragmentDownloadBottomSheetBinding bind(View view) {
        int id = R.id.W;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new MeaOrderFragmentDownloadBottomSheetBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
