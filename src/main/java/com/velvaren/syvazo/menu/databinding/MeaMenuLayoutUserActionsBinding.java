/*
 * Wraps a layout whose only required child is a RecyclerView found by R.id.m0; bind throws with
 * that id's resource name if it is absent.
 */
package com.velvaren.syvazo.menu.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.menu.R;

public final class MeaMenuLayoutUserActionsBinding implements ViewBinding {
    /**
     * Typed as plain View and stored without a cast, so bind accepts a root of any type, unlike
     * the bindings that cast their root.
     */
    public final View rootView;
    public final RecyclerView recyclerView;

    public MeaMenuLayoutUserActionsBinding(View rootView, RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.recyclerView = recyclerView2;
    }

    public static MeaMenuLayoutUserActionsBinding bind(View rootView) {
        int i = R.id.m0;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView2 != null) {
            return new MeaMenuLayoutUserActionsBinding(rootView, recyclerView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
