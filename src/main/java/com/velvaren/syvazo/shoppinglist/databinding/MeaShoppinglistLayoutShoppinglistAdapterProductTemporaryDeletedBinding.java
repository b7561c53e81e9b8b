/*
 * Binds the row shown for a temporarily deleted product: a ConstraintLayout root and one label.
 * bind finds the label by id and throws a NullPointerException naming temporary_deleted_label when
 * it is absent. Otherwise it casts the root and returns the pair.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistLayoutShoppinglistAdapterProductTemporaryDeletedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VelvarenTextView label;

  public MeaShoppinglistLayoutShoppinglistAdapterProductTemporaryDeletedBinding(
      @NonNull ConstraintLayout rootView, @NonNull VelvarenTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaShoppinglistLayoutShoppinglistAdapterProductTemporaryDeletedBinding bind(
      @NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit, and after it id can only hold
    // temporary_deleted_label.
    missingId: {
      id = R.id.temporary_deleted_label;
      VelvarenTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new MeaShoppinglistLayoutShoppinglistAdapterProductTemporaryDeletedBinding((ConstraintLayout) rootView,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
