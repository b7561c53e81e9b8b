/*
 * Binds an offer item layout rooted at a ConstraintLayout, collecting twelve required children:
 * two images, a frame, four VelvarenTextViews, a status indicator, a ribbon, a merchant text, a
 * merchant rating and a table. bind looks them up one after another in a fixed order, each lookup
 * nested inside the success of the one before, so the first null ends the chain and falls through
 * to a single throw. Because id is reassigned before every lookup, that throw names the child that
 * was missing. Callers then read the public fields directly instead of searching the tree again.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.product.R;
import com.velvaren.syvazo.product.view.MerchantRatingView;
import com.velvaren.syvazo.product.view.StatusIndicatorView;
import com.velvaren.syvazo.ui.components.MerchantTextView;

public final class MeaProductLayoutOtherOffersItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final FrameLayout frameLayout;
    public final VelvarenTextView firstTextView;
    public final StatusIndicatorView statusIndicatorView;
    public final RibbonView ribbonView;
    public final VelvarenTextView secondTextView;
    public final MerchantTextView merchantTextView;
    public final MerchantRatingView merchantRatingView;
    public final VelvarenTextView thirdTextView;
    public final VelvarenTextView fourthTextView;
    public final TableLayout tableLayout;

    /**
     * Takes every child already resolved and does no checking of its own, so code that builds the
     * binding outside bind must supply non-null views itself.
     */
    public MeaProductLayoutOtherOffersItemBinding(ConstraintLayout rootView, ImageView firstImageView, ImageView secondImageView, FrameLayout frameLayout, VelvarenTextView firstTextView, StatusIndicatorView statusIndicatorView, RibbonView ribbonView, VelvarenTextView secondTextView, MerchantTextView merchantTextView, MerchantRatingView merchantRatingView, VelvarenTextView thirdTextView, VelvarenTextView fourthTextView, TableLayout tableLayout) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.frameLayout = frameLayout;
        this.firstTextView = firstTextView;
        this.statusIndicatorView = statusIndicatorView;
        this.ribbonView = ribbonView;
        this.secondTextView = secondTextView;
        this.merchantTextView = merchantTextView;
        this.merchantRatingView = merchantRatingView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.tableLayout = tableLayout;
    }

    public static MeaProductLayoutOtherOffersItemBinding bind(View view) {
        // Each step below sets id before its lookup and moves to the next level only on a non-null
        // result; children found before a failure are discarded.
        int id = R.id.U;
        // A child found under this id that is not an ImageView makes the cast throw
        // ClassCastException rather than yielding null.
        ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (firstImageView != null) {
            id = R.id.o0;
            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (secondImageView != null) {
                id = R.id.p0;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.D0;
                    VelvarenTextView firstTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                    if (firstTextView != null) {
                        id = R.id.E0;
                        StatusIndicatorView statusIndicatorView = (StatusIndicatorView) ViewBindings.findChildViewById(view, id);
                        if (statusIndicatorView != null) {
                            id = R.id.F0;
                            RibbonView ribbonView = (RibbonView) ViewBindings.findChildViewById(view, id);
                            if (ribbonView != null) {
                                id = R.id.v1;
                                VelvarenTextView secondTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                                if (secondTextView != null) {
                                    id = R.id.w1;
                                    MerchantTextView merchantTextView = (MerchantTextView) ViewBindings.findChildViewById(view, id);
                                    if (merchantTextView != null) {
                                        id = R.id.x1;
                                        MerchantRatingView merchantRatingView = (MerchantRatingView) ViewBindings.findChildViewById(view, id);
                                        if (merchantRatingView != null) {
                                            id = R.id.M1;
                                            VelvarenTextView thirdTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                                            if (thirdTextView != null) {
                                                id = R.id.N1;
                                                VelvarenTextView fourthTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                                                if (fourthTextView != null) {
                                                    id = R.id.O1;
                                                    TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(view, id);
                                                    if (tableLayout != null) {
                                                        // The root cast happens only here, after all twelve
                                                        // children are found. A missing child is therefore
                                                        // reported with NullPointerException before a root
                                                        // of the wrong type can raise ClassCastException.
                                                        return new MeaProductLayoutOtherOffersItemBinding((ConstraintLayout) view, firstImageView, secondImageView, frameLayout, firstTextView, statusIndicatorView, ribbonView, secondTextView, merchantTextView, merchantRatingView, thirdTextView, fourthTextView, tableLayout);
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
        }
        // For example, if the images, the frame and the first text view are present but the status
        // indicator is absent, id holds R.id.E0 at this point and the message carries its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the ConstraintLayout type, so callers need no cast to use layout-specific methods.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
