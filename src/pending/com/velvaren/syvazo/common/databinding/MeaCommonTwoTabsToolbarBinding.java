/*
 * Binds a ConstraintLayout-rooted toolbar layout: a Toolbar, two TabToolbarItem tabs, two inner
 * ConstraintLayouts, an image, a title and a bottom divider. bind resolves eight children by ID in
 * a fixed order and reuses the root itself for a ninth reference. It throws a NullPointerException
 * naming the first ID that has no view. getRoot returns the same object that rootContainer holds.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.view.navigation.panel.view.TabToolbarItem;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaCommonTwoTabsToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabToolbarItem firstTab;

    @NonNull
    public final TabToolbarItem secondTab;

    @NonNull
    public final ConstraintLayout leftPanel;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ConstraintLayout rightPanel;

    @NonNull
    public final VelvarenTextView titleText;

    /**
     * Not looked up by ID. bind fills it with the root view itself, so it and rootView always
     * refer to the same object.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View bottomDivider;

    /**
     * The parameter order differs from the field order, with toolbar second. Callers must follow
     * this signature rather than the declaration order above.
     */
    public MeaCommonTwoTabsToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
                                           @NonNull TabToolbarItem firstTab, @NonNull TabToolbarItem secondTab,
                                           @NonNull ConstraintLayout leftPanel, @NonNull ImageView badgeImage,
                                           @NonNull ConstraintLayout rightPanel, @NonNull VelvarenTextView titleText,
                                           @NonNull ConstraintLayout rootContainer,
                                           @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.leftPanel = leftPanel;
        this.badgeImage = badgeImage;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout. Eight IDs are checked here, and the first missing one
     * in source order is reported.
     */
    @NonNull
    public static MeaCommonTwoTabsToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Toolbar is checked first. If it is absent, none of the later IDs is tried.
            id = R.id.i;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.O;
            TabToolbarItem firstTab = ViewBindings.findChildViewById(rootView, id);
            if (firstTab == null) {
                break missingId;
            }

            id = R.id.r0;
            TabToolbarItem secondTab = ViewBindings.findChildViewById(rootView, id);
            if (secondTab == null) {
                break missingId;
            }

            id = R.id.x0;
            ConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.D0;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.F0;
            ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.G0;
            VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // This cast runs before the K0 lookup. A root that is not a ConstraintLayout throws
            // ClassCastException here, even if the bottom divider is also missing.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.K0;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // rootView is passed both as the root and as rootContainer, and the second cast
            // repeats the one above on the same object.
            return new MeaCommonTwoTabsToolbarBinding((ConstraintLayout) rootView, toolbar, firstTab, secondTab,
                    leftPanel, badgeImage, rightPanel, titleText, rootContainer, bottomDivider);
        }
        // Reached only by a break. id holds whichever of the eight lookups failed, and
        // getResourceName renders it as a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
