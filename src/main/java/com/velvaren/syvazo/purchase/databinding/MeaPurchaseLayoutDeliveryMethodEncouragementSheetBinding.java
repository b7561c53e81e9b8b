/*
 * Binds a ConstraintLayout sheet with a Button, an ImageView icon and two VelvarenTextViews for
 * title and subtitle. bind resolves the button first, then icon, title and subtitle, and any
 * missing one aborts with NullPointerException naming it. The fields are final and set once, so a
 * binding keeps the views of one inflated sheet for its whole lifetime.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutDeliveryMethodEncouragementSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final VelvarenTextView title;

    @NonNull
    public final VelvarenTextView subtitle;

    public MeaPurchaseLayoutDeliveryMethodEncouragementSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button button,
            @NonNull ImageView icon,
            @NonNull VelvarenTextView title,
            @NonNull VelvarenTextView subtitle) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaPurchaseLayoutDeliveryMethodEncouragementSheetBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block because the error path after it reads the last
        // ID tried; it is assigned before the first possible break, so the compiler accepts that
        // read.
        int id;
        missingId:
        {
            // A Button is read here under R.id.l0, while the encouragement binding reads the same
            // ID as an VelvarenTextView. The ID alone does not fix the view type.
            id = R.id.l0;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.O1;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.E4;
            VelvarenTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.U4;
            VelvarenTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null, which is what makes the
            // @NonNull annotations on the fields hold.
            return new MeaPurchaseLayoutDeliveryMethodEncouragementSheetBinding((ConstraintLayout) rootView, button,
                    icon, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
