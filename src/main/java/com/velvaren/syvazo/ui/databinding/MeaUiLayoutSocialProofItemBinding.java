/*
 * Holds the root LinearLayout of a single-label layout together with its text view. bind looks up
 * the child with id R.id.N0 and builds the holder. When no such child exists, it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.ui.R;

public final class MeaUiLayoutSocialProofItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VelvarenTextView labelTextView;

  public MeaUiLayoutSocialProofItemBinding(@NonNull LinearLayout rootView,
      @NonNull VelvarenTextView labelTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutSocialProofItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.N0;
      VelvarenTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The root is cast only after the label is found. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than with the missing-view error.
      return new MeaUiLayoutSocialProofItemBinding((LinearLayout) rootView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
