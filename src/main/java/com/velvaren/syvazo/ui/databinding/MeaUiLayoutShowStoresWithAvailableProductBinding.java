/*
 * Wraps an inflated layout whose root is a ConstraintLayout, keeping direct references to its text
 * view, Compose host view and separator view so callers do not repeat view lookups. The static
 * bind method looks up each required child by id in a fixed order. It either builds the holder or
 * throws a NullPointerException naming the first id it could not find. The root is stored twice,
 * as rootView and containerLayout, and both point at the same object.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.ui.R;

public final class MeaUiLayoutShowStoresWithAvailableProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final VelvarenTextView storesTextView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View separatorView;

  public MeaUiLayoutShowStoresWithAvailableProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull VelvarenTextView storesTextView,
      @NonNull ComposeView composeView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.storesTextView = storesTextView;
    this.composeView = composeView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutShowStoresWithAvailableProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException, before any id is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;
      id = R.id.L1;
      VelvarenTextView storesTextView = ViewBindings.findChildViewById(rootView, id);
      if (storesTextView == null) {
        break missingId;
      }

      id = R.id.c2;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.j2;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new MeaUiLayoutShowStoresWithAvailableProductBinding(containerLayout,
          containerLayout, storesTextView, composeView, separatorView);
    }
    // Here id holds whichever lookup failed. For example, if R.id.L1 is found but R.id.c2 is not,
    // id is R.id.c2 and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
