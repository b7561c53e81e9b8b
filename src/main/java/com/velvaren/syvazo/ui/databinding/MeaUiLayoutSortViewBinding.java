/*
 * Holds the root LinearLayout of a layout with two text views, exposed as firstTextView and
 * secondTextView. bind resolves R.id.w0 and then R.id.m2 under the given root. The first lookup
 * that returns null stops the search and leads to a NullPointerException naming that id, so m2 is
 * never looked up when w0 is missing.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.ui.R;

public final class MeaUiLayoutSortViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VelvarenTextView firstTextView;

  @NonNull
  public final VelvarenTextView secondTextView;

  public MeaUiLayoutSortViewBinding(@NonNull LinearLayout rootView,
      @NonNull VelvarenTextView firstTextView, @NonNull VelvarenTextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutSortViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.w0;
      VelvarenTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.m2;
      VelvarenTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both text views are found.
      return new MeaUiLayoutSortViewBinding((LinearLayout) rootView, firstTextView,
          secondTextView);
    }
    // For example, if w0 exists but m2 does not, id still holds R.id.m2 here and the message
    // contains its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
