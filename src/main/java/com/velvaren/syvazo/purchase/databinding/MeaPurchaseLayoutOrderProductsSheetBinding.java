/*
 * Binds a sheet whose root is a ViewAnimator: bind finds one child container under R.id.c, binds
 * it through MeaPurchaseLayoutOrderProductsSheetContentBinding, and returns a holder with the
 * root, the content binding and the root again as animator. A root that is not a ViewAnimator
 * makes the casts throw ClassCastException.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutOrderProductsSheetBinding implements ViewBinding {
  @NonNull
  public final ViewAnimator rootAnimator;

  @NonNull
  public final MeaPurchaseLayoutOrderProductsSheetContentBinding contentBinding;

  /**
   * Refers to the same object as rootAnimator, because bind passes the root view for both.
   */
  @NonNull
  public final ViewAnimator animator;

  public MeaPurchaseLayoutOrderProductsSheetBinding(@NonNull ViewAnimator rootAnimator,
      @NonNull MeaPurchaseLayoutOrderProductsSheetContentBinding contentBinding,
      @NonNull ViewAnimator animator) {
    this.rootAnimator = rootAnimator;
    this.contentBinding = contentBinding;
    this.animator = animator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootAnimator;
  }

  @NonNull
  public static MeaPurchaseLayoutOrderProductsSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }

      // The content binding runs its own four lookups before this holder is built, so a view
      // missing inside the content layout makes this bind throw with that inner id.
      MeaPurchaseLayoutOrderProductsSheetContentBinding binding_contentBinding = MeaPurchaseLayoutOrderProductsSheetContentBinding.bind(contentBinding);
      ViewAnimator animator = (ViewAnimator) rootView;

      return new MeaPurchaseLayoutOrderProductsSheetBinding((ViewAnimator) rootView,
          binding_contentBinding, animator);
    }
    // Only the R.id.c lookup can lead here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
