/*
 * Binds a ConstraintLayout sheet root to its button, title and description views. bind checks them
 * in that order and returns a filled instance. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseFragmentCartValueChangedSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final VelvarenTextView description;

  @NonNull
  public final VelvarenTextView title;

  /**
   * title comes before description and both are VelvarenTextView, so swapped arguments would
   * compile and bind the wrong text views.
   */
  public MeaPurchaseFragmentCartValueChangedSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull VelvarenTextView title, @NonNull VelvarenTextView description) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseFragmentCartValueChangedSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only on the failing branch, just before the break. It therefore still
      // names the missing view when the error path reads it.
      Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.l0);
      if (button == null) {
        id = R.id.l0;
        break missingId;
      }
      VelvarenTextView title = (VelvarenTextView) ViewBindings.findChildViewById(rootView, R.id.E4);
      if (title == null) {
        id = R.id.E4;
        break missingId;
      }
      VelvarenTextView description = (VelvarenTextView) ViewBindings.findChildViewById(rootView, R.id.U4);
      if (description == null) {
        id = R.id.U4;
        break missingId;
      }
      // The root is cast only after all three lookups pass. A root of another type fails with
      // ClassCastException.
      return new MeaPurchaseFragmentCartValueChangedSheetBinding((ConstraintLayout) rootView, button, title,
              description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
