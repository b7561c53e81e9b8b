/*
 * Binds a card whose only required child is a single LinearLayout; bind looks up that one id and
 * either returns the binding or throws a NullPointerException naming the id.
 */
package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.storepurchase.R;

public final class MeaStorePurchaseLayoutSummaryAdapterOrderBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout itemsLayout;

    public MeaStorePurchaseLayoutSummaryAdapterOrderBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout itemsLayout
    ) {
        this.rootView = rootView;
        this.itemsLayout = itemsLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaStorePurchaseLayoutSummaryAdapterOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.O;
            LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemsLayout != null) {
                // The root must be a CardView, matching the getRoot return type; otherwise the
                // cast throws ClassCastException.
                return new MeaStorePurchaseLayoutSummaryAdapterOrderBinding((CardView)rootView, itemsLayout);
            }
            // With one lookup, id can only be R.id.O when this break runs, so the thrown message
            // always names that view.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
