package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.ui.databinding.MeaUiHorizontalSeparatorBinding;

/**
 * Holds an action row of the online order details: three texts, an icon and a nested separator
 * binding. Field order and constructor parameter order differ.
 */
public final class MeaOrderLayoutOnlineOrderDetailsActionItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final VelvarenTextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final VelvarenTextView valueText;
    @NonNull
    public final VelvarenTextView labelText;
    @NonNull
    public final MeaUiHorizontalSeparatorBinding separator;

    /**
     * separator is the fourth argument here, after iconImage, though it is declared last. Callers
     * passing arguments by position must follow this order, not the field order.
     */
    public MeaOrderLayoutOnlineOrderDetailsActionItemBinding(@NonNull ConstraintLayout rootLayout,
                                                   @NonNull VelvarenTextView titleText,
                                                   @NonNull ImageView iconImage,
                                                   @NonNull MeaUiHorizontalSeparatorBinding separator,
                                                   @NonNull VelvarenTextView valueText,
                                                   @NonNull VelvarenTextView labelText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.labelText = labelText;
        this.separator = separator;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks h, d0, i2, C2 and E2 in that order and throws for the first one absent.
     */
    @NonNull
    public static MeaOrderLayoutOnlineOrderDetailsActionItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.h;
            VelvarenTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.d0;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.i2;
            // Looked up as a plain View because only its binding is kept. A child missing inside
            // the separator layout throws from that bind with the child's own id, before C2 is
            // checked.
            View separator = ViewBindings.findChildViewById(view, id);
            if (separator == null) {
                break missingId;
            }
            MeaUiHorizontalSeparatorBinding separatorBinding = MeaUiHorizontalSeparatorBinding.bind(separator);

            id = R.id.C2;
            VelvarenTextView valueText = ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.E2;
            VelvarenTextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }


            // ClassCastException if view is not a ConstraintLayout.
            return new MeaOrderLayoutOnlineOrderDetailsActionItemBinding((ConstraintLayout) view,
                    titleText,
                    iconImage,
                    separatorBinding,
                    valueText,
                    labelText
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
