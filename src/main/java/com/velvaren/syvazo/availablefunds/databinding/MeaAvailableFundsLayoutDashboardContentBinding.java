package com.velvaren.syvazo.availablefunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.availablefunds.R;
import com.velvaren.syvazo.availablefunds.dashboard.view.AvailableFundsBalanceView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * Wraps a ConstraintLayout root with nine required children, including two RecyclerViews, a Group
 * and a ComposeView. bind() never returns it with a child missing.
 */
public final class MeaAvailableFundsLayoutDashboardContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvailableFundsBalanceView balanceView;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final VelvarenTextView firstText;

  @NonNull
  public final VelvarenTextView secondText;

  @NonNull
  public final VelvarenTextView thirdText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final VelvarenTextView footerText;

  public MeaAvailableFundsLayoutDashboardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvailableFundsBalanceView balanceView, @NonNull Group group,
      @NonNull RecyclerView historyList, @NonNull VelvarenTextView firstText,
      @NonNull VelvarenTextView secondText, @NonNull VelvarenTextView thirdText,
      @NonNull ComposeView composeView, @NonNull RecyclerView secondaryList,
      @NonNull VelvarenTextView footerText) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.group = group;
    this.historyList = historyList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.composeView = composeView;
    this.secondaryList = secondaryList;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAvailableFundsLayoutDashboardContentBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in this order and stop at the first null. For example, if the fifth and
    // eighth are both missing, only the fifth's name is reported.
    missingId: {
      // The child under this id must be an AvailableFundsBalanceView, or the assignment throws
      // ClassCastException.
      id = R.id.j;
      AvailableFundsBalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.f0;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.h0;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.i0;
      VelvarenTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.p0;
      VelvarenTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.v0;
      VelvarenTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.C0;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.F0;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.G0;
      VelvarenTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Argument order must match the constructor. firstText, secondText and thirdText share a
      // type, as do historyList and secondaryList, so a swap would still compile.
      return new MeaAvailableFundsLayoutDashboardContentBinding((ConstraintLayout) rootView,
          balanceView, group, historyList, firstText, secondText, thirdText, composeView,
          secondaryList, footerText);
    }
    // id is left at the failing lookup because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
