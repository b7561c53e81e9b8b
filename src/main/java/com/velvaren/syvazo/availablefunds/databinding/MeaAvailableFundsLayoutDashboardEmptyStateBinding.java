package com.velvaren.syvazo.availablefunds.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.availablefunds.R;

/**
 * Wraps a LinearLayout root and one required Button. bind() throws if that Button is absent.
 */
public final class MeaAvailableFundsLayoutDashboardEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  public MeaAvailableFundsLayoutDashboardEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAvailableFundsLayoutDashboardEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here names this id in the NullPointerException below.
      id = R.id.L;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root cast comes after the lookup.
      return new MeaAvailableFundsLayoutDashboardEmptyStateBinding((LinearLayout) rootView,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
