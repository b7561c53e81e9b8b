/*
 * Holds typed references to a LinearLayout row built from three parallel groups, each made of a
 * LinearLayout, an ImageView and a custom text view. bind fills them by looking up nine children
 * by resource id in a fixed order, group by group. The first null lookup aborts the labelled
 * block, and the shared id variable, still holding the failed id, is turned into a resource name
 * for the exception. Only when all nine are found is the binding built, with the root cast to
 * LinearLayout.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutBrowserAdapterProductItemModifyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout firstLayout;

  public final ImageView firstImage;

  public final VelvarenTextView firstText;

  public final LinearLayout secondLayout;

  public final ImageView secondImage;

  public final VelvarenTextView secondText;

  public final LinearLayout thirdLayout;

  public final ImageView thirdImage;

  public final VelvarenTextView thirdText;

  /**
   * Accepts any references, null included; bind is the path that checks every view exists before
   * calling this.
   */
  public MeaPurchaseLayoutBrowserAdapterProductItemModifyBinding(LinearLayout rootView,
      LinearLayout firstLayout, ImageView firstImage,
      VelvarenTextView firstText, LinearLayout secondLayout,
      ImageView secondImage, VelvarenTextView secondText,
      LinearLayout thirdLayout, ImageView thirdImage,
      VelvarenTextView thirdText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdLayout = thirdLayout;
    this.thirdImage = thirdImage;
    this.thirdText = thirdText;
  }

  /**
   * Returns the root as a LinearLayout, the same object bind received.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutBrowserAdapterProductItemModifyBinding bind(
      View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.p3;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.q3;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // Example: if the first layout and image are found but this lookup returns null, id is still
      // R.id.r3 after the break. The message then names that resource, and the six later views are
      // never searched.
      id = R.id.r3;
      VelvarenTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.s3;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.t3;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.u3;
      VelvarenTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.v3;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.w3;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.x3;
      VelvarenTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a non-LinearLayout root
      // surfaces as ClassCastException rather than as a missing-view error.
      return new MeaPurchaseLayoutBrowserAdapterProductItemModifyBinding((LinearLayout) rootView,
          firstLayout, firstImage, firstText, secondLayout, secondImage, secondText, thirdLayout,
          thirdImage, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
