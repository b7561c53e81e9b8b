/*
 * Typed access to the content of a user-action sheet: a loading button, a plain button, an inner
 * container, an icon, two text views and a UserActionsView. bind checks all seven children in a
 * fixed order and throws on the first missing one; MeaMenuLayoutUserActionSheetBinding calls it on
 * the child it finds by R.id.a, so any failure here surfaces from that outer bind too.
 */
package com.velvaren.syvazo.menu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.menu.R;
import com.velvaren.syvazo.menu.useraction.view.options.UserActionsView;
import com.velvaren.syvazo.ui.components.ButtonWithLoader;

public final class MeaMenuLayoutUserActionSheetContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ButtonWithLoader buttonWithLoader;
    public final Button button;
    /**
     * Found by R.id.y beneath rootView, so it is a different view from the root even though both
     * are ConstraintLayouts.
     */
    public final ConstraintLayout container;
    public final ImageView iconImage;
    public final TextView firstText;
    public final TextView secondText;
    public final UserActionsView userActionsView;

    public MeaMenuLayoutUserActionSheetContentBinding(ConstraintLayout rootView, ButtonWithLoader buttonWithLoader2, Button button2, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, UserActionsView userActionsView2) {
        this.rootView = rootView;
        this.buttonWithLoader = buttonWithLoader2;
        this.button = button2;
        this.container = constraintLayout;
        this.iconImage = imageView;
        this.firstText = textView;
        this.secondText = textView2;
        this.userActionsView = userActionsView2;
    }

    public static MeaMenuLayoutUserActionSheetContentBinding bind(View rootView) {
        // i records the id of the current lookup; for example, if the first five are found but
        // R.id.Y0 is not, the message names R.id.Y0 and R.id.Z0 is never searched.
        int i = R.id.d;
        ButtonWithLoader buttonWithLoader2 = (ButtonWithLoader) ViewBindings.findChildViewById(rootView, i);
        if (buttonWithLoader2 != null) {
            i = R.id.v;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, i);
            if (button2 != null) {
                i = R.id.y;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout != null) {
                    i = R.id.I;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = R.id.X0;
                        // R.id.X0 and R.id.Y0 are also looked up by other bindings, but each
                        // lookup is limited to its own rootView, so the shared ids do not collide;
                        // here they are cast to TextView.
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView != null) {
                            i = R.id.Y0;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView2 != null) {
                                i = R.id.Z0;
                                UserActionsView userActionsView2 = (UserActionsView) ViewBindings.findChildViewById(rootView, i);
                                if (userActionsView2 != null) {
                                    // Reached only when every lookup returned a view, so every
                                    // field of the new binding is non-null.
                                    return new MeaMenuLayoutUserActionSheetContentBinding((ConstraintLayout) rootView, buttonWithLoader2, button2, constraintLayout, imageView, textView, textView2, userActionsView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
