package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.ui.databinding.MeaUiHorizontalSeparatorBinding;

/**
 * Binds the form screen: a list, an encouragement container, and two nested bindings for the
 * summary and the separator.
 */
public final class MeaPurchaseLayoutFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout encouragementLayout;

    @NonNull
    public final MeaPurchaseLayoutFormSummaryBinding summary;

    @NonNull
    public final MeaUiHorizontalSeparatorBinding separator;

    public MeaPurchaseLayoutFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout encouragementLayout,
            @NonNull MeaPurchaseLayoutFormSummaryBinding summary,
            @NonNull MeaUiHorizontalSeparatorBinding separator) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.encouragementLayout = encouragementLayout;
        this.summary = summary;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaPurchaseLayoutFormBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.v0;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.w0;
            FrameLayout encouragementLayout = ViewBindings.findChildViewById(rootView, id);
            if (encouragementLayout == null) {
                break missingId;
            }

            id = R.id.G1;
            // Looked up as a plain View, because it is handed to the nested summary binding rather
            // than stored directly.
            View summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            // Runs before the separator lookup, so anything this nested bind throws surfaces ahead
            // of a missing separator.
            MeaPurchaseLayoutFormSummaryBinding summaryBinding = MeaPurchaseLayoutFormSummaryBinding.bind(summary);
            id = R.id.n4;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MeaPurchaseLayoutFormBinding((ConstraintLayout) rootView, recyclerView, encouragementLayout,
                    summaryBinding, MeaUiHorizontalSeparatorBinding.bind(separator));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
