/*
 * Wraps an inflated acceptance-sheet layout and exposes its nine required child views as final
 * fields. The static bind method looks up each child by resource id in a fixed order and calls the
 * constructor only after all are found, so every field of an instance it returns is non-null.
 * getRoot returns the same root view that was passed to bind.
 */
package com.velvaren.syvazo.feature.gdpr.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.feature.gdpr.R;

public final class MeaGdprAcceptanceSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button viewButtonPrimary;

  @NonNull
  public final Button viewButtonSecondary;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final VelvarenTextView bodyText;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final VelvarenTextView viewGdprMessage;

  @NonNull
  public final View viewGdprGradient;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Stores the views exactly as given without checking them. bind is the path that guarantees each
   * argument was actually found under the root.
   */
  public MeaGdprAcceptanceSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button viewButtonPrimary, @NonNull Button viewButtonSecondary, @NonNull ImageView iconView,
      @NonNull VelvarenTextView titleText, @NonNull VelvarenTextView bodyText,
      @NonNull NestedScrollView viewScroll, @NonNull VelvarenTextView viewGdprMessage,
      @NonNull View viewGdprGradient, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.viewButtonPrimary = viewButtonPrimary;
    this.viewButtonSecondary = viewButtonSecondary;
    this.iconView = iconView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.viewScroll = viewScroll;
    this.viewGdprMessage = viewGdprMessage;
    this.viewGdprGradient = viewGdprGradient;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaGdprAcceptanceSheetBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so after a break out of the labeled block it still
    // holds the id that failed. For example, if R.id.b and R.id.c resolve but R.id.d does not, the
    // exception names R.id.d.
    int id;
    missingId: {
      id = R.id.b;
      Button viewButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonPrimary == null) {
        break missingId;
      }

      id = R.id.c;
      Button viewButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonSecondary == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.e;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.f;
      VelvarenTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // R.id.h is looked up before R.id.g, so when both are absent the error reports R.id.h.
      id = R.id.h;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.g;
      VelvarenTextView viewGdprMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewGdprMessage == null) {
        break missingId;
      }

      id = R.id.i;
      View viewGdprGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGdprGradient == null) {
        break missingId;
      }

      id = R.id.j;
      // Each typed lookup is cast at the assignment, so a view with the right id but the wrong
      // class fails with ClassCastException instead of reaching the null check.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout itself. A root of any other
      // type fails here with ClassCastException, even though all nine lookups succeeded.
      return new MeaGdprAcceptanceSheetBinding((ConstraintLayout) rootView, viewButtonPrimary,
          viewButtonSecondary, iconView, titleText, bodyText, viewScroll, viewGdprMessage,
          viewGdprGradient, contentLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and the throw ends binding without returning a
    // partially filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
