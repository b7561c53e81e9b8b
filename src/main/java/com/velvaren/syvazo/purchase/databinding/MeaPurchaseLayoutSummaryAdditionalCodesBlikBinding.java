/*
 * Binds a LinearLayout section with a code input and title, subtitle and hint texts. bind looks up
 * the input and the three text views by id, while the codesLayout reference is the root itself.
 * The first absent child aborts binding with a NullPointerException naming its resource id.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutSummaryAdditionalCodesBlikBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final VelvarenEditText codeInput;

  public final LinearLayout codesLayout;

  public final VelvarenTextView hintText;

  public final VelvarenTextView subtitleText;

  public final VelvarenTextView titleText;

  public MeaPurchaseLayoutSummaryAdditionalCodesBlikBinding(LinearLayout rootView,
      VelvarenEditText codeInput, LinearLayout codesLayout,
      VelvarenTextView titleText, VelvarenTextView subtitleText,
      VelvarenTextView hintText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codesLayout = codesLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MeaPurchaseLayoutSummaryAdditionalCodesBlikBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.f0;
      VelvarenEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // codesLayout is not looked up: the root is cast directly, so codesLayout and rootView end
      // up as the same object. This cast runs after only the input lookup, so a root that is not a
      // LinearLayout throws ClassCastException before the three text views are checked.
      LinearLayout codesLayout = (LinearLayout) rootView;

      id = R.id.y1;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.r2;
      VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.u2;
      VelvarenTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object and cannot fail once that one has
      // succeeded.
      return new MeaPurchaseLayoutSummaryAdditionalCodesBlikBinding((LinearLayout) rootView,
          codeInput, codesLayout, titleText, subtitleText, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
