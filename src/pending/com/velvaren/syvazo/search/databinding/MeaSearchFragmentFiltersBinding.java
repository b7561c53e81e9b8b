/*
 * Collects eleven typed child views of a ConstraintLayout-rooted screen into one holder, among
 * them two buttons, two RecyclerViews, a ViewAnimator and a FilterRangeView. bind() walks eleven
 * ids from e to V in a fixed order, each lookup nested inside the success of the last. It builds
 * the holder only when all eleven are present. A single throw at the end reports whichever id was
 * current when a lookup returned null, and getRoot() returns the root passed to bind().
 */
package com.velvaren.syvazo.search.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.search.R;
import com.velvaren.syvazo.search.filters.common.view.FilterRangeView;

public final class MeaSearchFragmentFiltersBinding implements ViewBinding {

    public final Button button;

    public final FrameLayout frameLayout;

    /**
     * The Guideline is looked up and required like the other children, so a layout with no view
     * under id O makes bind() throw.
     */
    public final Guideline guideline;

    public final ImageView imageView;

    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final ViewAnimator viewAnimator;

    public final ConstraintLayout constraintLayout;

    public final Button secondaryButton;

    public final RecyclerView secondRecyclerView;

    public final VelvarenTextView textView;

    public final FilterRangeView filterRangeView;

    public MeaSearchFragmentFiltersBinding(ConstraintLayout rootView,
                                           FrameLayout frameLayout, Button button,
                                           ConstraintLayout constraintLayout,
                                           Button secondaryButton, ImageView imageView,
                                           ViewAnimator viewAnimator,
                                           RecyclerView recyclerView,
                                           VelvarenTextView textView,
                                           RecyclerView secondRecyclerView, Guideline guideline,
                                           FilterRangeView filterRangeView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.viewAnimator = viewAnimator;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.secondRecyclerView = secondRecyclerView;
        this.guideline = guideline;
        this.filterRangeView = filterRangeView;
    }

    /**
     * On success every field is non-null; on failure nothing is built, so callers never receive a
     * partly filled holder.
     */
    public static MeaSearchFragmentFiltersBinding bind(View rootView) {
        // id names the current lookup at each step. For example, if e through J resolve but K
        // returns null, id is K when control drops to the throw, and L, M, O and V are never
        // searched.
        int id = R.id.e;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.k;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.n;
                // This inner ConstraintLayout is a child found under id n and is a different
                // object from the root, which is cast to ConstraintLayout separately when the
                // holder is built.
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = R.id.p;
                    Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        id = R.id.x;
                        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.J;
                            ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
                            if (viewAnimator != null) {
                                id = R.id.K;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.L;
                                    VelvarenTextView textView = ViewBindings.findChildViewById(rootView, id);
                                    if (textView != null) {
                                        id = R.id.M;
                                        RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                        if (secondRecyclerView != null) {
                                            id = R.id.O;
                                            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                            if (guideline != null) {
                                                id = R.id.V;
                                                // FilterRangeView is the last lookup, so it is
                                                // searched only after all ten earlier views were
                                                // found.
                                                FilterRangeView filterRangeView = ViewBindings.findChildViewById(rootView, id);
                                                if (filterRangeView != null) {
                                                    // The constructor's parameter order (frameLayout,
                                                    // button, constraintLayout, secondaryButton, and so
                                                    // on) differs from the field declaration order, so
                                                    // the arguments must follow the signature. Two
                                                    // Buttons and two RecyclerViews share types, so
                                                    // swapping either pair would still compile.
                                                    return new MeaSearchFragmentFiltersBinding(
                                                            (ConstraintLayout) rootView, frameLayout, button,
                                                            constraintLayout, secondaryButton,
                                                            imageView, viewAnimator, recyclerView, textView,
                                                            secondRecyclerView, guideline, filterRangeView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
