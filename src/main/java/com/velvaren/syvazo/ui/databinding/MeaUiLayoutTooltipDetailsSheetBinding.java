/*
 * Holds the root ConstraintLayout of a details sheet and six child views: an action button, an
 * inner content layout, an icon, a title, a scroll view and a body text. bind looks up R.id.F, z1,
 * F1, V1, W1 and g2 one after another under the given root, and returns the holder only when all
 * six are present. The first lookup that yields null ends the search and produces a
 * NullPointerException naming that id, so later ids are not looked up.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.ui.R;

public final class MeaUiLayoutTooltipDetailsSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Unlike in MeaUiLayoutTooltipBinding, this content layout is a separate child found by id, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VelvarenTextView bodyText;

  public MeaUiLayoutTooltipDetailsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull VelvarenTextView titleText,
      @NonNull NestedScrollView scrollView, @NonNull VelvarenTextView bodyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutTooltipDetailsSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.F;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.z1;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.F1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.V1;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.W1;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id.g2 is also the timer text id in MeaUiLayoutTimerProgressBarBinding. The lookup is
      // confined to this root, so the shared id resolves to this layout's own view.
      id = R.id.g2;
      VelvarenTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after every lookup. A root of another type therefore
      // fails only once all six children have been found.
      return new MeaUiLayoutTooltipDetailsSheetBinding((ConstraintLayout) rootView, actionButton,
          contentLayout, iconImage, titleText, scrollView, bodyText);
    }
    // For example, a sheet lacking the scroll view reaches here with id equal to R.id.W1, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
