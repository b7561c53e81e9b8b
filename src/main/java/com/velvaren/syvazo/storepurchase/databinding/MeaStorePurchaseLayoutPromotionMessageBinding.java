/*
 * Binds a promotion message layout made of an ImageView and a VelvarenTextView, keeping the root
 * as a plain View rather than a layout subtype. bind looks up the image, then the text, and builds
 * the binding only when both exist.
 */
package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.storepurchase.R;

public final class MeaStorePurchaseLayoutPromotionMessageBinding implements ViewBinding {

    /**
     * Typed as View, so bind stores the root without a cast and getRoot returns it unchanged.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final VelvarenTextView messageText;

    public MeaStorePurchaseLayoutPromotionMessageBinding(
            @NonNull View rootView,
            @NonNull ImageView iconImage,
            @NonNull VelvarenTextView messageText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaStorePurchaseLayoutPromotionMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.R;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.S;
                VelvarenTextView messageText = ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    // No cast is made here, so a root of any View class is accepted, but
                    // findChildViewById only searches inside a ViewGroup, so the children are
                    // found only under a ViewGroup root.
                    return new MeaStorePurchaseLayoutPromotionMessageBinding(rootView, iconImage, messageText);
                }
            }

            break missingId;
        }
        // The local missingId does not clash with the block label of the same name, since Java
        // keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
