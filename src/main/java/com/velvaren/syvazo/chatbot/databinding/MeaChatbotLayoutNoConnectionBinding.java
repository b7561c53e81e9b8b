/*
 * Binds a ConstraintLayout-rooted tree holding three VelvarenTextViews, an ImageView and a Button
 * to public final fields. bind looks up five IDs in a chain and constructs the holder only if all
 * of them are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first ID that was absent.
 */
package com.velvaren.syvazo.chatbot.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.chatbot.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaChatbotLayoutNoConnectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final VelvarenTextView titleText;
    public final ImageView image;
    public final VelvarenTextView messageText;
    public final Button retryButton;
    public final VelvarenTextView secondaryText;
    public MeaChatbotLayoutNoConnectionBinding(ConstraintLayout root, VelvarenTextView titleText, ImageView image,
            VelvarenTextView messageText, Button retryButton, VelvarenTextView secondaryText) {
        this.root = root;
        this.titleText = titleText;
        this.image = image;
        this.messageText = messageText;
        this.retryButton = retryButton;
        this.secondaryText = secondaryText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The lookup order is R.id.a, c, d, e, f; R.id.b is not searched. These are fields of
     * com.velvaren.syvazo.chatbot.R, separate from the change-password binding's R.id.a through f.
     * For example, if retryButton (R.id.e) is missing, id is R.id.e at the throw and secondaryText
     * is never looked up.
     */
    public static MeaChatbotLayoutNoConnectionBinding bind(View rootView) {
        int id = R.id.a;
        VelvarenTextView titleText = (VelvarenTextView)ViewBindings.findChildViewById(rootView, id);
        if(titleText != null) {
            id = R.id.c;
            ImageView image = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if(image != null) {
                id = R.id.d;
                VelvarenTextView messageText = (VelvarenTextView)ViewBindings.findChildViewById(rootView, id);
                if(messageText != null) {
                    id = R.id.e;
                    Button retryButton = (Button)ViewBindings.findChildViewById(rootView, id);
                    if(retryButton != null) {
                        id = R.id.f;
                        VelvarenTextView secondaryText = (VelvarenTextView)ViewBindings.findChildViewById(rootView, id);
                        if(secondaryText != null) {
                            // The constructor arguments follow the lookup order, which is also the
                            // field order.
                            return new MeaChatbotLayoutNoConnectionBinding((ConstraintLayout)rootView, titleText, image, messageText, retryButton, secondaryText);
                        }
                    }
                }
            }
        }

        // The message names the single ID that failed; children that would have been looked up
        // later are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
