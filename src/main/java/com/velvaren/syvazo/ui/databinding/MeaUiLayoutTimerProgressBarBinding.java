/*
 * Holds the root LinearLayout of a timer layout with its ProgressBar and text view, so callers can
 * update progress and text without searching the hierarchy. bind looks up R.id.f2 for the progress
 * bar and then R.id.g2 for the text. It throws a NullPointerException naming the first id that is
 * absent.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.ui.R;

public final class MeaUiLayoutTimerProgressBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VelvarenTextView timerText;

  public MeaUiLayoutTimerProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull VelvarenTextView timerText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutTimerProgressBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.f2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.g2;
      VelvarenTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found. A root of another type then
      // fails with ClassCastException.
      return new MeaUiLayoutTimerProgressBarBinding((LinearLayout) rootView, progressBar,
          timerText);
    }
    // getResourceName turns the failing int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
