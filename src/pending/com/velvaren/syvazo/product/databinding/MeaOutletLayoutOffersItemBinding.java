/*
 * Holds typed references to fifteen children of a ConstraintLayout root plus the root itself, each
 * in a public final field. bind looks the children up one by one in a fixed id order, stops with a
 * NullPointerException at the first id it cannot find, and otherwise passes every view to the
 * constructor in positional order. getRoot returns the same view that was handed to bind, so the
 * binding shares the caller's view tree and never inflates anything itself.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.omnibus.RetailPricesDescriptionView;
import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.product.R;
import com.velvaren.syvazo.product.view.MerchantRatingView;
import com.velvaren.syvazo.ui.components.MerchantTextView;
import com.velvaren.syvazo.ui.components.price.ProductPriceView;

/**
 * Every field is final and set once in the constructor, so a binding keeps the views found at bind
 * time for its whole life.
 */
public final class MeaOutletLayoutOffersItemBinding implements ViewBinding {
    /**
     * Set from the child with id R.id.T, the first lookup in bind.
     */
    public final Button primaryButton;
    /**
     * Set from R.id.M1; the field declaration order here follows neither the constructor's
     * parameter order nor bind's lookup order.
     */
    public final VelvarenTextView fifthTextView;
    public final VelvarenTextView firstTextView;
    public final Flow firstFlow;
    public final RibbonView firstRibbon;
    public final VelvarenTextView fourthTextView;
    public final MerchantRatingView merchantRating;
    public final MerchantTextView merchantText;
    public final ConstraintLayout rootLayout;
    public final VelvarenTextView secondTextView;
    public final Flow secondFlow;
    public final RibbonView secondRibbon;
    /**
     * Set from R.id.K2, the last lookup, so a missing K2 child is only reported after all fourteen
     * earlier children were found.
     */
    public final Button secondaryButton;
    /**
     * Set from R.id.V1.
     */
    public final ProductPriceView productPrice;
    public final RetailPricesDescriptionView retailPricesDescription;
    public final VelvarenTextView thirdTextView;

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root view bind received and cast, not a child found by id.
        return this.rootLayout;
    }

    /**
     * Parameters are positional and several share a type: five VelvarenTextViews, two Flows, two
     * RibbonViews and two Buttons. Swapping two of them in the call from bind still compiles but
     * wires the wrong view to the field.
     */
    public MeaOutletLayoutOffersItemBinding(ConstraintLayout constraintLayout, Button button, VelvarenTextView velvarenTextView, Flow flow, RibbonView ribbonView, VelvarenTextView velvarenTextView2, Flow flow2, RibbonView ribbonView2, VelvarenTextView velvarenTextView3, VelvarenTextView velvarenTextView4, MerchantTextView merchantTextView, MerchantRatingView merchantRatingView, VelvarenTextView velvarenTextView5, ProductPriceView productPriceView, RetailPricesDescriptionView retailPricesDescriptionView, Button button2) {
        // Stored without any check; the non-null guarantee on each field comes from bind's checks,
        // and a root of another type has already failed bind's cast with ClassCastException.
        this.rootLayout = constraintLayout;
        this.primaryButton = button;
        this.firstTextView = velvarenTextView;
        this.firstFlow = flow;
        this.firstRibbon = ribbonView;
        this.secondTextView = velvarenTextView2;
        this.secondFlow = flow2;
        this.secondRibbon = ribbonView2;
        this.thirdTextView = velvarenTextView3;
        this.fourthTextView = velvarenTextView4;
        this.merchantText = merchantTextView;
        this.merchantRating = merchantRatingView;
        this.fifthTextView = velvarenTextView5;
        this.productPrice = productPriceView;
        this.retailPricesDescription = retailPricesDescriptionView;
        this.secondaryButton = button2;
    }

    /**
     * Pass the root of this layout; lookups search its children, so the root itself is never
     * matched by id. A child found under the right id but of another class fails at its cast with
     * ClassCastException instead of the NullPointerException below.
     */
    public static MeaOutletLayoutOffersItemBinding bind(View view) {
        // i is reassigned before every lookup so that, when a check fails, it still holds the id
        // that was just searched for; the throw at the end reads it.
        int i = R.id.T;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        // Each check guards the next lookup, so searching stops at the first missing child and
        // later ids are never tried.
        if (button != null) {
            i = R.id.E0;
            VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
            if (velvarenTextView != null) {
                i = R.id.F0;
                Flow flow = (Flow) ViewBindings.findChildViewById(view, i);
                if (flow != null) {
                    i = R.id.G0;
                    RibbonView ribbonView = (RibbonView) ViewBindings.findChildViewById(view, i);
                    if (ribbonView != null) {
                        i = R.id.H0;
                        VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                        if (velvarenTextView2 != null) {
                            i = R.id.I0;
                            Flow flow2 = (Flow) ViewBindings.findChildViewById(view, i);
                            if (flow2 != null) {
                                i = R.id.J0;
                                RibbonView ribbonView2 = (RibbonView) ViewBindings.findChildViewById(view, i);
                                if (ribbonView2 != null) {
                                    i = R.id.K0;
                                    VelvarenTextView velvarenTextView3 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                                    if (velvarenTextView3 != null) {
                                        i = R.id.t1;
                                        VelvarenTextView velvarenTextView4 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                                        if (velvarenTextView4 != null) {
                                            i = R.id.v1;
                                            MerchantTextView merchantTextView = (MerchantTextView) ViewBindings.findChildViewById(view, i);
                                            if (merchantTextView != null) {
                                                i = R.id.w1;
                                                MerchantRatingView merchantRatingView = (MerchantRatingView) ViewBindings.findChildViewById(view, i);
                                                if (merchantRatingView != null) {
                                                    i = R.id.M1;
                                                    VelvarenTextView velvarenTextView5 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                                                    if (velvarenTextView5 != null) {
                                                        i = R.id.V1;
                                                        ProductPriceView productPriceView = (ProductPriceView) ViewBindings.findChildViewById(view, i);
                                                        if (productPriceView != null) {
                                                            i = R.id.q2;
                                                            RetailPricesDescriptionView retailPricesDescriptionView = (RetailPricesDescriptionView) ViewBindings.findChildViewById(view, i);
                                                            if (retailPricesDescriptionView != null) {
                                                                i = R.id.K2;
                                                                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                                                                if (button2 != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null; arguments must follow the constructor's
                                                                    // parameter order, not the field declarations.
                                                                    return new MeaOutletLayoutOffersItemBinding((ConstraintLayout) view, button, velvarenTextView, flow, ribbonView, velvarenTextView2, flow2, ribbonView2, velvarenTextView3, velvarenTextView4, merchantTextView, merchantRatingView, velvarenTextView5, productPriceView, retailPricesDescriptionView, button2);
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
                }
            }
        }
        // Example: if T, E0 and F0 resolve but G0 does not, i equals R.id.G0 here and
        // getResourceName turns it into the full resource name in the message. The exception is
        // unchecked, so callers get no compile-time prompt to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
