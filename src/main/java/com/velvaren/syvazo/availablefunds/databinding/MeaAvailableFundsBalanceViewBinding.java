package com.velvaren.syvazo.availablefunds.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.availablefunds.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.ui.components.forminfo.FormInfoView;

/**
 * Wraps a ConstraintLayout root with nine required children. bind() returns it only when all nine
 * are present, so it never passes a null child.
 */
public final class MeaAvailableFundsBalanceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final VelvarenTextView labelText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final VelvarenTextView valueText;

  @NonNull
  public final FormInfoView formInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final VelvarenTextView secondaryText;

  @NonNull
  public final VelvarenTextView tertiaryText;

  public MeaAvailableFundsBalanceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull VelvarenTextView labelText, @NonNull ImageView icon,
      @NonNull VelvarenTextView valueText, @NonNull FormInfoView formInfo,
      @NonNull ProgressBar progressBar, @NonNull ImageView image,
      @NonNull VelvarenTextView secondaryText, @NonNull VelvarenTextView tertiaryText) {
    this.rootView = rootView;
    this.button = button;
    this.labelText = labelText;
    this.icon = icon;
    this.valueText = valueText;
    this.formInfo = formInfo;
    this.progressBar = progressBar;
    this.image = image;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAvailableFundsBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if the fourth and
    // ninth children are both absent, only the fourth is reported.
    missingId: {
      id = R.id.d;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.A;
      VelvarenTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.P;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.Q;
      VelvarenTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.m0;
      // If the view under this id is of another class than FormInfoView, the assignment throws
      // ClassCastException rather than breaking to the missing-view error.
      FormInfoView formInfo = ViewBindings.findChildViewById(rootView, id);
      if (formInfo == null) {
        break missingId;
      }

      id = R.id.E0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.H0;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.I0;
      VelvarenTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.W0;
      VelvarenTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // The root cast runs last, after all nine lookups.
      return new MeaAvailableFundsBalanceViewBinding((ConstraintLayout) rootView, button, labelText,
          icon, valueText, formInfo, progressBar, image, secondaryText, tertiaryText);
    }
    // This is reached only by a break, with id set to the lookup that returned null. The exception
    // type is NullPointerException, so callers catching other types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
