package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.infobanner.view.InfoBannerView;
import com.velvaren.syvazo.purchase.R;
import com.velvaren.syvazo.purchase.summary.blik.view.BlikPaymentView;
import com.velvaren.syvazo.purchasecommon.view.PurchaseButtonWithOrderAndDeliveryPriceView;
import com.velvaren.syvazo.ui.databinding.MeaUiHorizontalSeparatorBinding;
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutLoadingOverlayBinding;
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutPaymentAdditionalCodeAuthBinding;

/**
 * Binds the summary screen: sixteen fields, seven of them nested bindings. All fifteen children
 * are required, and the first absent one aborts binding.
 */
public final class MeaPurchaseFragmentSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding additionalCodeCvv;

  @NonNull
  public final BlikPaymentView blikPayment;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final InfoBannerView infoBanner;

  @NonNull
  public final MeaPurchaseLayoutSummaryInvoiceBinding invoice;

  @NonNull
  public final MeaUiLayoutLoadingOverlayBinding loadingOverlay;

  @NonNull
  public final PurchaseButtonWithOrderAndDeliveryPriceView purchaseButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MeaUiLayoutPaymentAdditionalCodeAuthBinding summaryAdditionalCodeAuth;

  @NonNull
  public final VelvarenTextView summaryTitle;

  @NonNull
  public final MeaPurchaseLayoutSubscriptionOfferSummaryItemBinding summarySubscriptionOfferSummaryItem;

  @NonNull
  public final MeaUiHorizontalSeparatorBinding topSeparator;

  @NonNull
  public final MeaPurchaseLayoutSummaryPaymentBinding payment;

  @NonNull
  public final LinearLayout paymentSection;

  /**
   * The constructor takes the nested bindings first, then the plain views, in the order bind
   * resolves them. paymentSection and footer are both LinearLayout, so swapping those two
   * arguments compiles and wires them wrongly.
   */
  public MeaPurchaseFragmentSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding additionalCodeCvv,
      @NonNull MeaPurchaseLayoutSummaryInvoiceBinding invoice,
      @NonNull MeaUiLayoutLoadingOverlayBinding loadingOverlay,
      @NonNull MeaPurchaseLayoutSummaryPaymentBinding payment,
      @NonNull MeaUiLayoutPaymentAdditionalCodeAuthBinding summaryAdditionalCodeAuth,
      @NonNull MeaPurchaseLayoutSubscriptionOfferSummaryItemBinding summarySubscriptionOfferSummaryItem,
      @NonNull LinearLayout paymentSection, @NonNull BlikPaymentView blikPayment,
      @NonNull InfoBannerView infoBanner,
      @NonNull PurchaseButtonWithOrderAndDeliveryPriceView purchaseButton,
      @NonNull LinearLayout footer, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull VelvarenTextView summaryTitle,
      @NonNull MeaUiHorizontalSeparatorBinding topSeparator) {
    this.rootView = rootView;
    this.additionalCodeCvv = additionalCodeCvv;
    this.blikPayment = blikPayment;
    this.footer = footer;
    this.infoBanner = infoBanner;
    this.invoice = invoice;
    this.loadingOverlay = loadingOverlay;
    this.purchaseButton = purchaseButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.summaryAdditionalCodeAuth = summaryAdditionalCodeAuth;
    this.summaryTitle = summaryTitle;
    this.summarySubscriptionOfferSummaryItem = summarySubscriptionOfferSummaryItem;
    this.topSeparator = topSeparator;
    this.payment = payment;
    this.paymentSection = paymentSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseFragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the id constants, not the field order. If several views are
    // missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.e;
      View additionalCodeCvv = ViewBindings.findChildViewById(rootView, id);
      if (additionalCodeCvv == null) {
        break missingId;
      }
      MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding binding_additionalCodeCvv = MeaPurchaseLayoutSummaryAdditionalCodeCvvBinding.bind(additionalCodeCvv);

      id = R.id.h;
      View invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }
      MeaPurchaseLayoutSummaryInvoiceBinding binding_invoice = MeaPurchaseLayoutSummaryInvoiceBinding.bind(invoice);

      // R.id.k and R.id.m are shared with other purchase layouts under different meanings. Under
      // this root they must resolve to the overlay and the payment section.
      id = R.id.k;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      MeaUiLayoutLoadingOverlayBinding binding_loadingOverlay = MeaUiLayoutLoadingOverlayBinding.bind(loadingOverlay);

      id = R.id.m;
      View payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }
      MeaPurchaseLayoutSummaryPaymentBinding binding_payment = MeaPurchaseLayoutSummaryPaymentBinding.bind(payment);

      // The nested bind calls run inline. An incomplete nested layout throws from its own bind,
      // and the remaining lookups here never run.
      id = R.id.n;
      View summaryAdditionalCodeAuth = ViewBindings.findChildViewById(rootView, id);
      if (summaryAdditionalCodeAuth == null) {
        break missingId;
      }
      MeaUiLayoutPaymentAdditionalCodeAuthBinding binding_summaryAdditionalCodeAuth = MeaUiLayoutPaymentAdditionalCodeAuthBinding.bind(summaryAdditionalCodeAuth);

      id = R.id.o;
      View summarySubscriptionOfferSummaryItem = ViewBindings.findChildViewById(rootView, id);
      if (summarySubscriptionOfferSummaryItem == null) {
        break missingId;
      }
      MeaPurchaseLayoutSubscriptionOfferSummaryItemBinding binding_summarySubscriptionOfferSummaryItem = MeaPurchaseLayoutSubscriptionOfferSummaryItemBinding.bind(summarySubscriptionOfferSummaryItem);

      id = R.id.P;
      LinearLayout paymentSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentSection == null) {
        break missingId;
      }

      id = R.id.h0;
      BlikPaymentView blikPayment = (BlikPaymentView) ViewBindings.findChildViewById(rootView, id);
      if (blikPayment == null) {
        break missingId;
      }

      id = R.id.U1;
      InfoBannerView infoBanner = (InfoBannerView) ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.M3;
      PurchaseButtonWithOrderAndDeliveryPriceView purchaseButton = (PurchaseButtonWithOrderAndDeliveryPriceView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.N3;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.O3;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.P3;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.d4;
      VelvarenTextView summaryTitle = (VelvarenTextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // topSeparator is wrapped in a separator binding, unlike the thank-you layout, whose
      // separator is kept as a plain View.
      id = R.id.n4;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }
      MeaUiHorizontalSeparatorBinding binding_topSeparator = MeaUiHorizontalSeparatorBinding.bind(topSeparator);

      // Argument order must match the constructor: the seven nested bindings, then paymentSection,
      // blikPayment, infoBanner, purchaseButton, footer, recyclerView, scrollView, summaryTitle,
      // and topSeparator last.
      return new MeaPurchaseFragmentSummaryBinding((FrameLayout) rootView, binding_additionalCodeCvv,
          binding_invoice, binding_loadingOverlay, binding_payment, binding_summaryAdditionalCodeAuth,
          binding_summarySubscriptionOfferSummaryItem, paymentSection, blikPayment, infoBanner,
          purchaseButton, footer, recyclerView, scrollView, summaryTitle, binding_topSeparator);
    }
    // Reached only via break, with id holding the constant of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
