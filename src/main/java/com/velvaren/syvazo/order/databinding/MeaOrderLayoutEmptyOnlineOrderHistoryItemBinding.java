/*
 * Holds a ConstraintLayout root together with a Button, a VelvarenTextView and an ImageView found
 * under it by the IDs l, c0 and d0. bind checks the three in that order and throws a
 * NullPointerException naming the first missing one. Otherwise it casts the root and builds the
 * holder through the constructor.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutEmptyOnlineOrderHistoryItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final VelvarenTextView messageText;
    @NonNull
    public final ImageView iconImage;

    public MeaOrderLayoutEmptyOnlineOrderHistoryItemBinding(@NonNull ConstraintLayout rootLayout,
                                                  @NonNull Button actionButton,
                                                  @NonNull VelvarenTextView messageText,
                                                  @NonNull ImageView iconImage
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.iconImage = iconImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MeaOrderLayoutEmptyOnlineOrderHistoryItemBinding bind(@NonNull View view) {
        int id;
        // The code falls through to the throw only by break; a full pass leaves through the return
        // inside the block, so the exception is never raised when all three children are present.
        missingId: {
            id = R.id.l;
            Button actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.c0;
            VelvarenTextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.d0;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }


            // The root is cast rather than looked up, because view itself is the ConstraintLayout
            // while findChildViewById only searched beneath it.
            return new MeaOrderLayoutEmptyOnlineOrderHistoryItemBinding((ConstraintLayout) view,
                    actionButton,
                    messageText,
                    iconImage
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
