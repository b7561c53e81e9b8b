/*
 * Binds a layout with a title, an icon and a subtitle, keeping the root as a plain View rather
 * than a specific layout class. bind finds the three children in that order and fails on the first
 * one that is missing.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutEncouragementBinding implements ViewBinding {

    /**
     * Typed as View, so getRoot works whatever container the layout's root is, and the root class
     * can change without touching this class.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final VelvarenTextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final VelvarenTextView subtitle;

    public MeaPurchaseLayoutEncouragementBinding(
            @NonNull View rootView,
            @NonNull VelvarenTextView title,
            @NonNull ImageView icon,
            @NonNull VelvarenTextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaPurchaseLayoutEncouragementBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.l0;
            VelvarenTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.N1;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.Q4;
            VelvarenTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // No cast is applied to rootView here, unlike the other bindings, so a root of any
            // View type is accepted as long as the three children are found beneath it.
            return new MeaPurchaseLayoutEncouragementBinding(rootView, title, icon, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
