/*
 * Binds a scroll-view screen to a ViewAnimator and to a nested binding for its loaded-content
 * child. bind finds the loaded child by id and binds it through the nested class's own bind, then
 * finds the animator. A missing view ends in a NullPointerException that names its id.
 */
package com.velvaren.syvazo.subscriptionpurchase.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.subscriptionpurchase.R;

public final class MeaSubscriptionPurchaseSubscriptionPremiumOfferBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MeaSubscriptionPurchaseSubscriptionPremiumOfferLoadedBinding loaded;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final NestedScrollView scrollView;

  public MeaSubscriptionPurchaseSubscriptionPremiumOfferBinding(@NonNull NestedScrollView rootView,
      @NonNull MeaSubscriptionPurchaseSubscriptionPremiumOfferLoadedBinding loaded,
      @NonNull ViewAnimator animator, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.loaded = loaded;
    this.animator = animator;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSubscriptionPurchaseSubscriptionPremiumOfferBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      View loaded = ViewBindings.findChildViewById(rootView, id);
      if (loaded == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws for any of its children that is absent,
      // before the animator is looked for.
      MeaSubscriptionPurchaseSubscriptionPremiumOfferLoadedBinding binding_loaded = MeaSubscriptionPurchaseSubscriptionPremiumOfferLoadedBinding.bind(loaded);

      id = R.id.T;
      ViewAnimator animator = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      // No lookup here: scrollView is the root itself, so rootView and scrollView reference the
      // same object.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new MeaSubscriptionPurchaseSubscriptionPremiumOfferBinding((NestedScrollView) rootView,
          binding_loaded, animator, scrollView);
    }
    // id holds the last id tried, either R.id.b or R.id.T, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
