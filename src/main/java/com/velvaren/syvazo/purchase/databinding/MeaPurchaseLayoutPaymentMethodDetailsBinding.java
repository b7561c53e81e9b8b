/*
 * Collects typed references to a details row of four icons, a divider and a text view, under a
 * root kept as a plain View. Its static bind looks up the six children by id in a fixed order. The
 * first one that comes back null ends the lookups and raises a NullPointerException naming that
 * id's resource.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutPaymentMethodDetailsBinding implements ViewBinding {
  public final View rootView;

  public final VelvarenTextView detailsText;

  public final View divider;

  public final ImageView firstIcon;

  public final ImageView fourthIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public MeaPurchaseLayoutPaymentMethodDetailsBinding(View rootView,
      ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, View divider,
      VelvarenTextView detailsText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.divider = divider;
    this.detailsText = detailsText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is stored without a cast, so any View type is accepted as long as all six children
   * are found beneath it.
   */
  public static MeaPurchaseLayoutPaymentMethodDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.D0;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.Q1;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.R1;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.S1;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.n4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.U4;
      VelvarenTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      return new MeaPurchaseLayoutPaymentMethodDetailsBinding(rootView, firstIcon, secondIcon,
          thirdIcon, fourthIcon, divider, detailsText);
    }
    // id holds the lookup that failed: if both the third and the fourth icon are missing, only
    // R.id.R1 is reported, because the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
