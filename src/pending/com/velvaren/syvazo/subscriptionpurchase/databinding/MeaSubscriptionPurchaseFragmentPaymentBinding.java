/*
 * Binds a payment screen rooted in a FrameLayout that holds a container, a loaded-content section,
 * a ViewAnimator and a RecyclerView. The loaded section is itself passed to
 * MeaSubscriptionPurchaseLayoutPaymentLoadedBinding.bind, so this binding holds a nested binding
 * rather than a raw view. bind checks ids in order, and the nested bind runs before the animator
 * and list are looked up. Anything that nested call throws therefore escapes before those two are
 * checked.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.subscriptionpurchase.R;

public final class MeaSubscriptionPurchaseFragmentPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MeaSubscriptionPurchaseLayoutPaymentLoadedBinding loadedBinding;

  @NonNull
  public final RecyclerView recycler;

  public MeaSubscriptionPurchaseFragmentPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull MeaSubscriptionPurchaseLayoutPaymentLoadedBinding loadedBinding,
      @NonNull ViewAnimator animator, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.animator = animator;
    this.container = container;
    this.loadedBinding = loadedBinding;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseFragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.A;
      View loadedView = ViewBindings.findChildViewById(rootView, id);
      if (loadedView == null) {
        break missingId;
      }
      // Runs only after loadedView is known to be non-null; whatever this call throws is not
      // caught here and passes straight to the caller of bind.
      MeaSubscriptionPurchaseLayoutPaymentLoadedBinding loadedBinding = MeaSubscriptionPurchaseLayoutPaymentLoadedBinding.bind(loadedView);

      id = R.id.W;
      ViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      id = R.id.Z;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The container and the root are both FrameLayout but distinct: the root is cast, while the
      // container is the child found by id.
      return new MeaSubscriptionPurchaseFragmentPaymentBinding((FrameLayout) rootView, container,
          loadedBinding, animator, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
