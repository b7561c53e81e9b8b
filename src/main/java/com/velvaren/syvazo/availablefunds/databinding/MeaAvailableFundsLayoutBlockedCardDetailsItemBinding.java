package com.velvaren.syvazo.availablefunds.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.availablefunds.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * Wraps a LinearLayout root holding labelText and valueText. Both must be present for bind() to
 * return.
 */
public final class MeaAvailableFundsLayoutBlockedCardDetailsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VelvarenTextView labelText;

  @NonNull
  public final VelvarenTextView valueText;

  public MeaAvailableFundsLayoutBlockedCardDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull VelvarenTextView labelText, @NonNull VelvarenTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAvailableFundsLayoutBlockedCardDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup sets id before searching, so if it fails, the error names this view and
      // the second lookup never runs.
      id = R.id.s;
      VelvarenTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.u;
      VelvarenTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after both lookups.
      return new MeaAvailableFundsLayoutBlockedCardDetailsItemBinding((LinearLayout) rootView,
          labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
