package com.velvaren.syvazo.availablefunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.availablefunds.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * Wraps a ConstraintLayout root with a RecyclerView list and an VelvarenTextView footer, both
 * required.
 */
public final class MeaAvailableFundsLayoutBlockedMoneySheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final VelvarenTextView footerText;

  public MeaAvailableFundsLayoutBlockedMoneySheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull VelvarenTextView footerText) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAvailableFundsLayoutBlockedMoneySheetBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up first and the footer second, so when both are missing the error names
    // only the list's id.
    missingId: {
      id = R.id.V;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.s0;
      VelvarenTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new MeaAvailableFundsLayoutBlockedMoneySheetBinding((ConstraintLayout) rootView,
          itemsList, footerText);
    }
    // This is reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
