package com.velvaren.syvazo.availablefunds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.availablefunds.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * Wraps a ViewAnimator root and six required children. rootView and viewAnimator hold the same
 * object, exposed under both names.
 */
public final class MeaAvailableFundsLayoutDashboardHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ViewAnimator rootView;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final VelvarenTextView valueText;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final VelvarenTextView captionText;

  @NonNull
  public final VelvarenTextView footerText;

  public MeaAvailableFundsLayoutDashboardHistoryItemBinding(@NonNull ViewAnimator rootView,
      @NonNull VelvarenTextView titleText, @NonNull ViewAnimator viewAnimator,
      @NonNull ImageView primaryIcon, @NonNull VelvarenTextView valueText,
      @NonNull ImageView secondaryIcon, @NonNull VelvarenTextView captionText,
      @NonNull VelvarenTextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.viewAnimator = viewAnimator;
    this.primaryIcon = primaryIcon;
    this.valueText = valueText;
    this.secondaryIcon = secondaryIcon;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAvailableFundsLayoutDashboardHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g;
      // This lookup runs before the root cast, so a missing child here gives the missing-view
      // error even when the root is not a ViewAnimator.
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // From here on, a root that is not a ViewAnimator throws ClassCastException before the
      // remaining five lookups run.
      ViewAnimator rootView2 = (ViewAnimator) rootView;

      id = R.id.i;
      ImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = R.id.I;
      VelvarenTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.j0;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.w0;
      VelvarenTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.V0;
      VelvarenTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView2 is passed twice, as the first and third arguments, filling both rootView and
      // viewAnimator.
      return new MeaAvailableFundsLayoutDashboardHistoryItemBinding(rootView2, titleText,
          rootView2, primaryIcon, valueText, secondaryIcon, captionText, footerText);
    }
    // id names the first lookup that returned null. The lookups after it were not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
