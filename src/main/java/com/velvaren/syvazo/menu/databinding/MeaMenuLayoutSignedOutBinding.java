/*
 * Binds a card-rooted layout holding one button, one image and two text views into typed fields.
 * bind looks up R.id.p, R.id.J0, R.id.K0 and R.id.L0 in that order beneath the root and returns a
 * binding only when all four exist; the root itself must be a CardView.
 */
package com.velvaren.syvazo.menu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.menu.R;

public final class MeaMenuLayoutSignedOutBinding implements ViewBinding {
    public final CardView rootView;
    public final Button firstButton;
    public final ImageView imageView;
    public final VelvarenTextView firstText;
    public final VelvarenTextView secondText;

    public MeaMenuLayoutSignedOutBinding(CardView rootView, Button button, ImageView imageView2, VelvarenTextView velvarenTextView, VelvarenTextView velvarenTextView2) {
        this.rootView = rootView;
        this.firstButton = button;
        this.imageView = imageView2;
        this.firstText = velvarenTextView;
        this.secondText = velvarenTextView2;
    }

    public static MeaMenuLayoutSignedOutBinding bind(View rootView) {
        // Each step overwrites i before its lookup, so after a null result i still holds the id
        // that failed, and the exception reports that view's resource name rather than an earlier
        // one.
        int i = R.id.p;
        Button button = (Button) ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            i = R.id.J0;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                i = R.id.K0;
                VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(rootView, i);
                if (velvarenTextView != null) {
                    i = R.id.L0;
                    VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(rootView, i);
                    if (velvarenTextView2 != null) {
                        // The nested null checks mean this constructor is reached only with
                        // non-null children, so every field of a bound instance is set.
                        return new MeaMenuLayoutSignedOutBinding((CardView) rootView, button, imageView2, velvarenTextView, velvarenTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
