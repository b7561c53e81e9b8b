/*
 * Binds an inflated toolbar layout to typed fields: bind looks up one ImageView child by ID under
 * the given root and stores root and icon in final fields. A missing icon fails with
 * NullPointerException, and a root of another type than ConstraintLayout fails the cast with
 * ClassCastException.
 */
package com.velvaren.syvazo.authentication.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.authentication.R;

public final class MeaAuthenticationLayoutSubscriptionToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  public MeaAuthenticationLayoutSubscriptionToolbarBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView iconView) {
    this.root = root;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeaAuthenticationLayoutSubscriptionToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.J;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new MeaAuthenticationLayoutSubscriptionToolbarBinding((ConstraintLayout) rootView,
          iconView);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
