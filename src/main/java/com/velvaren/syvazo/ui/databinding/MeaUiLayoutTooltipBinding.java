/*
 * Holds the root ConstraintLayout of a tooltip layout together with its two images and its message
 * text. bind resolves R.id.q, R.id.K0 and R.id.L0 in that order. On the first miss it stops and
 * throws a NullPointerException carrying the missing id's resource name. After all three lookups
 * succeed, the root is cast once and passed as both the root and contentLayout.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.ui.R;

public final class MeaUiLayoutTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final VelvarenTextView messageText;

  /**
   * When built by bind, this is the same object as rootView, because bind passes the one cast root
   * into both parameters. A caller using the constructor directly can pass different views.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public MeaUiLayoutTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull ImageView closeImage,
      @NonNull VelvarenTextView messageText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutTooltipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.q;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.K0;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.L0;
      VelvarenTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      return new MeaUiLayoutTooltipBinding(contentLayout, iconImage, closeImage, messageText,
          contentLayout);
    }
    // Here id is the one whose lookup failed. For example, it is R.id.K0 when the icon exists but
    // the close image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
