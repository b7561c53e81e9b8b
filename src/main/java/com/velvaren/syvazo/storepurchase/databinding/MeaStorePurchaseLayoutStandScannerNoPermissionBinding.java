/*
 * Exposes the views of a scanner no-permission screen whose root is a NestedScrollView: two
 * Buttons, an ImageView and two VelvarenTextViews. bind resolves them one by one in the order
 * first button, icon, second button, message, title. The first failed lookup ends the search with
 * a NullPointerException naming that id. The constructor and getRoot only store and return the
 * references, so a binding exists only after every child was found.
 */
package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.storepurchase.R;

public final class MeaStorePurchaseLayoutStandScannerNoPermissionBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    /**
     * First of two Button fields; the two are told apart only by the ids bind uses for them,
     * R.id.s for this one and R.id.T for secondButton.
     */
    @NonNull
    public final Button firstButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final VelvarenTextView messageText;

    @NonNull
    public final VelvarenTextView titleText;

    public MeaStorePurchaseLayoutStandScannerNoPermissionBinding(
            @NonNull NestedScrollView rootView,
            @NonNull Button firstButton,
            @NonNull ImageView iconImage,
            @NonNull Button secondButton,
            @NonNull VelvarenTextView messageText,
            @NonNull VelvarenTextView titleText
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.iconImage = iconImage;
        this.secondButton = secondButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaStorePurchaseLayoutStandScannerNoPermissionBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, at the throw below, it names the view that was missing;
        // for instance, if the message text is absent, both buttons and the icon were found and id
        // is R.id.y0.
        int id;
        missingId:
        {
            id = R.id.s;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton != null) {
                id = R.id.E;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = R.id.T;
                    Button secondButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondButton != null) {
                        id = R.id.y0;
                        VelvarenTextView messageText = ViewBindings.findChildViewById(rootView, id);
                        if (messageText != null) {
                            id = R.id.E0;
                            VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                // The root is cast to NestedScrollView, matching the field and the
                                // getRoot type; a root of another class raises ClassCastException.
                                return new MeaStorePurchaseLayoutStandScannerNoPermissionBinding(
                                        (NestedScrollView)rootView,
                                        firstButton,
                                        iconImage,
                                        secondButton,
                                        messageText,
                                        titleText
                                );
                            }
                        }
                    }
                }
            }

            break missingId;
        }
        // Reached only through the break, with id naming the missing child; the message is the
        // fixed prefix joined to that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
