/*
 * Binds a TextInputLayout root that contains a SearchView child. The root is exposed under two
 * fields, rootView and inputLayout. Only one child id is looked up, and its absence raises a
 * NullPointerException that names it.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.order.view.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;

public final class MeaOrderLayoutOnlineOrderSearchItemBinding implements ViewBinding {
    @NonNull
    public final TextInputLayout rootView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final SearchView searchView;

    public MeaOrderLayoutOnlineOrderSearchItemBinding(@NonNull TextInputLayout rootView,
            @NonNull TextInputLayout inputLayout, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.searchView = searchView;
    }

    @NonNull
    @Override
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaOrderLayoutOnlineOrderSearchItemBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a TextInputLayout throws
        // ClassCastException even when the search view is present. inputLayout and rootView end up
        // as the same object.
        TextInputLayout inputLayout = (TextInputLayout) rootView;

        int id;
        missingId: {
            // R.id.y0 is the only required child. SearchView here is the type imported from the
            // order view.search package, so the found view must be of that type.
            id = R.id.y0;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            return new MeaOrderLayoutOnlineOrderSearchItemBinding((TextInputLayout) rootView, inputLayout, searchView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
