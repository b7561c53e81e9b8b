/*
 * Binds a ConstraintLayout root and seven children, five VelvarenTextView and two ImageView, into
 * one final holder. bind searches the IDs F2 through L2 in a fixed order, each search reassigning
 * id, and breaks out of a labeled block at the first null. After a break, the code after the block
 * converts that id to its resource name and throws a NullPointerException. After a full pass, bind
 * casts the root and passes the seven children to the constructor, whose parameter order is the
 * same as the lookup order.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutOnlineOrderDetailsActionMerchantUnavailableBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final VelvarenTextView titleText;
    @NonNull
    public final VelvarenTextView messageText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final VelvarenTextView primaryText;
    @NonNull
    public final VelvarenTextView secondaryText;
    @NonNull
    public final ImageView secondIconImage;
    @NonNull
    public final VelvarenTextView footerText;

    /**
     * Stores what it is given without checks; bind, the only caller shown, never passes a null
     * child.
     */
    public MeaOrderLayoutOnlineOrderDetailsActionMerchantUnavailableBinding(@NonNull ConstraintLayout rootLayout,
                                                                  @NonNull VelvarenTextView titleText,
                                                                  @NonNull VelvarenTextView messageText,
                                                                  @NonNull ImageView iconImage,
                                                                  @NonNull VelvarenTextView primaryText,
                                                                  @NonNull VelvarenTextView secondaryText,
                                                                  @NonNull ImageView secondIconImage,
                                                                  @NonNull VelvarenTextView footerText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.secondIconImage = secondIconImage;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MeaOrderLayoutOnlineOrderDetailsActionMerchantUnavailableBinding bind(@NonNull View view) {
        int id;
        // Failure is all-or-nothing. For example, if I2 is missing, the views already found for
        // F2, G2 and H2 are dropped, J2 to L2 are never searched, and the message names I2.
        missingId: {
            id = R.id.F2;
            VelvarenTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.G2;
            VelvarenTextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.H2;
            // Both H2 and K2 must be ImageView children; a child of another class under either ID
            // gives a ClassCastException at its assignment rather than the missing-view error.
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.I2;
            VelvarenTextView primaryText = ViewBindings.findChildViewById(view, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.J2;
            VelvarenTextView secondaryText = ViewBindings.findChildViewById(view, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.K2;
            ImageView secondIconImage = ViewBindings.findChildViewById(view, id);
            if (secondIconImage == null) {
                break missingId;
            }

            id = R.id.L2;
            VelvarenTextView footerText = ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }


            // The root cast is deferred to here, after all seven lookups, so a wrongly typed root
            // is found only when every child exists.
            return new MeaOrderLayoutOnlineOrderDetailsActionMerchantUnavailableBinding((ConstraintLayout) view,
                    titleText,
                    messageText,
                    iconImage,
                    primaryText,
                    secondaryText,
                    secondIconImage,
                    footerText
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
