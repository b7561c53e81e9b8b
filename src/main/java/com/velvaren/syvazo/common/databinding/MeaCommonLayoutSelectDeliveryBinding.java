/*
 * Holds typed references to the children of a layout whose root is a ConstraintLayout: two images,
 * a Compose host, three VelvarenTextViews, a strikethrough price text and two Flow helpers. The
 * static bind method looks up each child by ID in a fixed order and builds the binding only when
 * every lookup succeeds. Otherwise it throws, naming the first ID it could not find. getRoot
 * returns the root that was passed to bind.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.view.StrikethroughTextView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * Every field is final and is set once by the constructor, so a built instance never changes which
 * views it points to.
 */
public final class MeaCommonLayoutSelectDeliveryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ComposeView composeContent;

    @NonNull
    public final VelvarenTextView titleText;

    @NonNull
    public final Flow firstFlow;

    @NonNull
    public final StrikethroughTextView priceText;

    @NonNull
    public final VelvarenTextView subtitleText;

    @NonNull
    public final Flow secondFlow;

    @NonNull
    public final VelvarenTextView footerText;

    /**
     * Stores the arguments without checking them. bind is the path that confirms each view exists
     * under the root before calling this.
     */
    public MeaCommonLayoutSelectDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
                                                 @NonNull ImageView secondImage, @NonNull ComposeView composeContent,
                                                 @NonNull VelvarenTextView titleText, @NonNull Flow firstFlow,
                                                 @NonNull StrikethroughTextView priceText,
                                                 @NonNull VelvarenTextView subtitleText, @NonNull Flow secondFlow,
                                                 @NonNull VelvarenTextView footerText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.composeContent = composeContent;
        this.titleText = titleText;
        this.firstFlow = firstFlow;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.secondFlow = secondFlow;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the layout's root ConstraintLayout, and all nine IDs below must resolve
     * among the views under it.
     */
    @NonNull
    public static MeaCommonLayoutSelectDeliveryBinding bind(@NonNull View rootView) {
        // Holds the ID being tried at each step, so after a break it still names the view that was
        // not found.
        int id;
        // Any break leaves this block and skips the return, so control reaches the error path
        // below only when a lookup came back null.
        missingId:
        {
            // Lookups run in source order and stop at the first miss. If the views for R.id.C and
            // R.id.J were both absent, the break fires at C and only C is reported.
            id = R.id.v;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.C;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.J;
            ComposeView composeContent = ViewBindings.findChildViewById(rootView, id);
            if (composeContent == null) {
                break missingId;
            }

            id = R.id.Z;
            VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.a0;
            Flow firstFlow = ViewBindings.findChildViewById(rootView, id);
            if (firstFlow == null) {
                break missingId;
            }

            id = R.id.i0;
            StrikethroughTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.v0;
            VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.z0;
            Flow secondFlow = ViewBindings.findChildViewById(rootView, id);
            if (secondFlow == null) {
                break missingId;
            }

            id = R.id.A0;
            VelvarenTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast runs only after all nine lookups succeed. A root of another type then fails
            // with ClassCastException rather than the missing-view error.
            return new MeaCommonLayoutSelectDeliveryBinding((ConstraintLayout) rootView, firstImage, secondImage,
                    composeContent, titleText, firstFlow, priceText, subtitleText, secondFlow, footerText);
        }
        // Converts the numeric ID back to its full resource name, so the exception message names
        // the view rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
