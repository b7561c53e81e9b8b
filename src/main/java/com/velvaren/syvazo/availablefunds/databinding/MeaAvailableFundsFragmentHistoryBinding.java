package com.velvaren.syvazo.availablefunds.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.availablefunds.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * Wraps a NestedScrollView root with a ViewAnimator, a RecyclerView and two VelvarenTextView
 * children, all required.
 */
public final class MeaAvailableFundsFragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final VelvarenTextView emptyText;

  public MeaAvailableFundsFragmentHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewAnimator animator, @NonNull VelvarenTextView titleText,
      @NonNull RecyclerView historyList, @NonNull VelvarenTextView emptyText) {
    this.rootView = rootView;
    this.animator = animator;
    this.titleText = titleText;
    this.historyList = historyList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAvailableFundsFragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all four null checks. Each check breaks to the same
    // error code below, with id set to its own lookup.
    missingId: {
      id = R.id.h;
      ViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      id = R.id.q;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.g0;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.p0;
      VelvarenTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only once all four children are found.
      return new MeaAvailableFundsFragmentHistoryBinding((NestedScrollView) rootView, animator,
          titleText, historyList, emptyText);
    }
    // If getResourceName cannot resolve id, it throws Resources.NotFoundException instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
