/*
 * Gives typed access to the five children of a ConstraintLayout root: an image, a title, a
 * RibbonView, a subtitle and a VelvarenSwitch. bind() resolves them under o, f0, i0, j0 and k0 in
 * that order and returns a holder only when all five are present.
 * MeaSearchLayoutSearchStoreBinding invokes it for the view it finds under id h, so any failure
 * here surfaces through that outer bind.
 */
package com.velvaren.syvazo.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.search.R;
import com.velvaren.syvazo.ui.components.VelvarenSwitch;

public final class MeaSearchLayoutSearchStoreSetBinding implements ViewBinding {

    public final ImageView imageView;

    public final ConstraintLayout rootView;

    public final RibbonView ribbonView;

    public final VelvarenTextView subtitleText;

    public final VelvarenSwitch switchView;

    public final VelvarenTextView titleText;

    public MeaSearchLayoutSearchStoreSetBinding(ConstraintLayout rootView,
                                                ImageView imageView,
                                                VelvarenTextView titleText,
                                                RibbonView ribbonView,
                                                VelvarenTextView subtitleText,
                                                VelvarenSwitch switchView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.ribbonView = ribbonView;
        this.subtitleText = subtitleText;
        this.switchView = switchView;
    }

    public static MeaSearchLayoutSearchStoreSetBinding bind(View rootView) {
        // id is reassigned before each lookup so the final throw names the one that failed. If o,
        // f0 and i0 resolve but j0 does not, the message carries j0's resource name and k0 is
        // never searched.
        int id = R.id.o;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.f0;
            VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.i0;
                RibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
                if (ribbonView != null) {
                    id = R.id.j0;
                    VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.k0;
                        // As with every lookup here, the generic result is cast to the declared
                        // type on assignment. A view under k0 that is not a VelvarenSwitch
                        // therefore throws ClassCastException instead of reaching the null check.
                        VelvarenSwitch switchView = ViewBindings.findChildViewById(rootView, id);
                        if (switchView != null) {
                            return new MeaSearchLayoutSearchStoreSetBinding((ConstraintLayout) rootView, imageView,
                                    titleText,
                                    ribbonView, subtitleText, switchView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
