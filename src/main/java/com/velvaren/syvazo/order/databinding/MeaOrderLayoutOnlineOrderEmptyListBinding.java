/*
 * Holds a NestedScrollView root with a Button, two VelvarenTextView children and an ImageView,
 * found by the IDs u, c0, d0 and e0. bind tries those IDs in that order, stops at the first one
 * not found and throws a NullPointerException with its resource name. Otherwise it casts the root
 * to NestedScrollView and builds the holder.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutOnlineOrderEmptyListBinding implements ViewBinding {

    /**
     * Typed as NestedScrollView, so getRoot returns the scroll container itself, and bind fails
     * with a ClassCastException if the view passed in is of any other type.
     */
    @NonNull
    public final NestedScrollView rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final VelvarenTextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final VelvarenTextView messageText;

    public MeaOrderLayoutOnlineOrderEmptyListBinding(@NonNull NestedScrollView rootLayout,
                                           @NonNull Button actionButton,
                                           @NonNull VelvarenTextView titleText,
                                           @NonNull ImageView iconImage,
                                           @NonNull VelvarenTextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MeaOrderLayoutOnlineOrderEmptyListBinding bind(@NonNull View view) {
        int id;
        // For example, a layout holding u and c0 but not d0 ends at the d0 check; e0 is then never
        // searched and the message names d0.
        missingId: {
            id = R.id.u;
            Button actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.c0;
            VelvarenTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.d0;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.e0;
            VelvarenTextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }


            // The argument order must match the constructor's parameters: action button, title
            // text, icon image, then message text.
            return new MeaOrderLayoutOnlineOrderEmptyListBinding((NestedScrollView) view,
                    actionButton,
                    titleText,
                    iconImage,
                    messageText
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
