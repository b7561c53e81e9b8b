package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.databinding.MeaCommonLayoutConsentsContainerBinding;
import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

/**
 * Bound views of one subscription offer card. consentsContainer is a nested binding, not a View.
 */
public final class MeaPurchaseLayoutSubscriptionOfferItemBinding implements ViewBinding {
  public final CardView rootView;

  public final MeaCommonLayoutConsentsContainerBinding consentsContainer;

  public final VelvarenTextView descriptionText;

  public final LinearLayout optionsLayout;

  public final VelvarenTextView priceText;

  public final RibbonView ribbon;

  public final VelvarenTextView titleText;

  /**
   * titleText, priceText and descriptionText share a type. A positional swap compiles and binds
   * the wrong text views.
   */
  public MeaPurchaseLayoutSubscriptionOfferItemBinding(CardView rootView,
      MeaCommonLayoutConsentsContainerBinding consentsContainer,
      LinearLayout optionsLayout, VelvarenTextView titleText,
      VelvarenTextView priceText, VelvarenTextView descriptionText,
      RibbonView ribbon) {
    this.rootView = rootView;
    this.consentsContainer = consentsContainer;
    this.optionsLayout = optionsLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.ribbon = ribbon;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutSubscriptionOfferItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.C0;
      // The container is first found as a plain View so that its own binding can be built from it.
      View consentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (consentsContainer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Anything its bind throws
      // propagates from here before later views are checked.
      MeaCommonLayoutConsentsContainerBinding binding_consentsContainer = MeaCommonLayoutConsentsContainerBinding.bind(consentsContainer);

      id = R.id.z4;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.B4;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.C4;
      VelvarenTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // This ID is shared with other layouts in this package. The search is scoped to rootView.
      id = R.id.U4;
      VelvarenTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.b5;
      RibbonView ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      // The cast to CardView happens only after every lookup has succeeded.
      return new MeaPurchaseLayoutSubscriptionOfferItemBinding((CardView) rootView,
          binding_consentsContainer, optionsLayout, titleText, priceText, descriptionText, ribbon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
