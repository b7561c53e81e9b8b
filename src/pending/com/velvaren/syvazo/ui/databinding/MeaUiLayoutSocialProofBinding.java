/*
 * Holds the root LinearLayout of a layout containing two SocialProofItemView children, referenced
 * as firstItemView and secondItemView. bind finds R.id.B and then R.id.l2 beneath the given root,
 * and builds the holder when both exist. A missing child stops the lookups and throws a
 * NullPointerException naming that id, so a missing B is reported even if l2 is also absent.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.ui.R;
import com.velvaren.syvazo.ui.components.socialproof.view.SocialProofItemView;

public final class MeaUiLayoutSocialProofBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SocialProofItemView firstItemView;

  @NonNull
  public final SocialProofItemView secondItemView;

  public MeaUiLayoutSocialProofBinding(@NonNull LinearLayout rootView,
      @NonNull SocialProofItemView firstItemView, @NonNull SocialProofItemView secondItemView) {
    this.rootView = rootView;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutSocialProofBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.B;
      SocialProofItemView firstItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemView == null) {
        break missingId;
      }

      id = R.id.l2;
      SocialProofItemView secondItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemView == null) {
        break missingId;
      }

      // The LinearLayout cast is done only once both item views have been found.
      return new MeaUiLayoutSocialProofBinding((LinearLayout) rootView, firstItemView,
          secondItemView);
    }
    // getResourceName converts the int held in id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
