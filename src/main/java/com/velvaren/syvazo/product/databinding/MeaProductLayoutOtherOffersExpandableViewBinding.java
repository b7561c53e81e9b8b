/*
 * Wraps a view whose required RecyclerView child is found by id once in bind, keeping both
 * references so callers skip repeated lookups; getRoot hands back the same view that was passed to
 * bind.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.product.R;

public final class MeaProductLayoutOtherOffersExpandableViewBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView recyclerView;

    public MeaProductLayoutOtherOffersExpandableViewBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static MeaProductLayoutOtherOffersExpandableViewBinding bind(View view) {
        int id = R.id.V0;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new MeaProductLayoutOtherOffersExpandableViewBinding(view, recyclerView);
        }
        // Reached only when the lookup returns null; getResourceName turns the numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
