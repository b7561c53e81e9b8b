/*
 * Binds a ConstraintLayout-rooted layout holding a MenuInfoCellView and two text views. bind
 * searches for R.id.M, R.id.G0 and R.id.I0 in that order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id with no matching view.
 */
package com.velvaren.syvazo.menu.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.menu.R;
import com.velvaren.syvazo.menu.main.view.MenuInfoCellView;

public final class MeaMenuLayoutSignedInBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MenuInfoCellView menuInfoCell;
    public final VelvarenTextView firstText;
    public final VelvarenTextView secondText;

    /**
     * Stores the given views without checks; only bind guarantees they are non-null.
     */
    public MeaMenuLayoutSignedInBinding(ConstraintLayout rootView, MenuInfoCellView menuInfoCellView, VelvarenTextView velvarenTextView, VelvarenTextView velvarenTextView2) {
        this.rootView = rootView;
        this.menuInfoCell = menuInfoCellView;
        this.firstText = velvarenTextView;
        this.secondText = velvarenTextView2;
    }

    public static MeaMenuLayoutSignedInBinding bind(View rootView) {
        // Each result is cast straight to the expected type, so a view with the right id but
        // another class throws ClassCastException instead of the missing-view error.
        int i = R.id.M;
        MenuInfoCellView menuInfoCellView = (MenuInfoCellView) ViewBindings.findChildViewById(rootView, i);
        if (menuInfoCellView != null) {
            i = R.id.G0;
            VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(rootView, i);
            if (velvarenTextView != null) {
                i = R.id.I0;
                VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(rootView, i);
                if (velvarenTextView2 != null) {
                    return new MeaMenuLayoutSignedInBinding((ConstraintLayout) rootView, menuInfoCellView, velvarenTextView, velvarenTextView2);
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
