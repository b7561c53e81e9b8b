/*
 * Binds the NPS score row. bind finds the container of score items and the VelvarenNpsScoreItem
 * chosen by default under the root, keeps them with it, and throws when either is missing.
 */
package com.velvaren.syvazo.ui.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.ui.R;
import com.velvaren.syvazo.ui.components.rating.VelvarenNpsScoreItem;

/**
 * The binding of the NPS score row: the row of score items and the item chosen by default.
 */
public final class MeaUiLayoutNpsRateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewGroup npsScoreFlexBoxView;

  @NonNull
  public final VelvarenNpsScoreItem defaultScoreItem;

  private MeaUiLayoutNpsRateViewBinding(@NonNull View rootView,
      @NonNull ViewGroup npsScoreFlexBoxView, @NonNull VelvarenNpsScoreItem defaultScoreItem) {
    this.rootView = rootView;
    this.npsScoreFlexBoxView = npsScoreFlexBoxView;
    this.defaultScoreItem = defaultScoreItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaUiLayoutNpsRateViewBinding bind(@NonNull View rootView) {
    // findChildViewById is generic, so each result takes the type of its variable. ViewGroup
    // accepts whatever layout class the row uses. A view of the wrong type under either id throws
    // ClassCastException at the assignment.
    ViewGroup npsScoreFlexBoxView = ViewBindings.findChildViewById(rootView, R.id.nps_score_flex_box_view);
    VelvarenNpsScoreItem defaultScoreItem = ViewBindings.findChildViewById(rootView, R.id.default_score_item);
    if (npsScoreFlexBoxView == null || defaultScoreItem == null) {
      throw new NullPointerException("Missing required view in NPS score row");
    }
    return new MeaUiLayoutNpsRateViewBinding(rootView, npsScoreFlexBoxView, defaultScoreItem);
  }
}
