/*
 * Binds one NPS score item. bind finds the score text under the given root, keeps both, and throws
 * when the text view is missing.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.ui.R;

/**
 * The binding of one NPS score item: the text that shows its score.
 */
public final class MeaUiLayoutNpsRateItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewNpsRateItemScore;

  private MeaUiLayoutNpsRateItemBinding(@NonNull View rootView, @NonNull TextView viewNpsRateItemScore) {
    this.rootView = rootView;
    this.viewNpsRateItemScore = viewNpsRateItemScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutNpsRateItemBinding bind(@NonNull View rootView) {
    TextView viewNpsRateItemScore = ViewBindings.findChildViewById(rootView, R.id.view_nps_rate_item_score);
    if (viewNpsRateItemScore == null) {
      throw new NullPointerException("Missing required view in NPS score item");
    }
    // The root is kept as a plain View with no cast, so the item layout may use any root view type
    // that has the score text among its descendants.
    return new MeaUiLayoutNpsRateItemBinding(rootView, viewNpsRateItemScore);
  }
}
