/*
 * Gives typed access to the views of a label layout rooted in a LinearLayout. The static bind
 * factory finds two ImageViews, a VelvarenTextView and an inner LinearLayout under the given root,
 * casts each one, and passes them with the cast root to the constructor. After that, the instance
 * only exposes them as final fields and returns the root from getRoot.
 */
package com.velvaren.syvazo.ads.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.ads.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaAdsLayoutGamAdLabelBinding implements ViewBinding {
    public final VelvarenTextView labelText;
    public final LinearLayout labelContainer;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout rootView;

    /**
     * bind passes the first ImageView it finds as leftIcon and the second as rightIcon, so
     * swapping either order exchanges the icons without a compile error.
     */
    public MeaAdsLayoutGamAdLabelBinding(LinearLayout rootView2, ImageView imageView, ImageView imageView2, VelvarenTextView labelText2, LinearLayout labelContainer2) {
        this.rootView = rootView2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.labelText = labelText2;
        this.labelContainer = labelContainer2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * i is set to each id just before its lookup, so a null result leaves the failing id in i for
     * the message. For example, if both icons resolve but the text view is missing, the exception
     * names the third id. No binding is built unless all four lookups succeed.
     */
    public static MeaAdsLayoutGamAdLabelBinding bind(View view) {
        int i = R.id.b;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.g;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.h;
                VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                if (velvarenTextView != null) {
                    i = R.id.i;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        return new MeaAdsLayoutGamAdLabelBinding((LinearLayout) view, imageView, imageView2, velvarenTextView, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
