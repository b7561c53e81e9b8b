package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.purchase.R;

/**
 * The root is a LinearLayout. horizontalSeparator is exposed as a plain View, so code using it can
 * rely only on View methods.
 */
public final class MeaPurchaseFragmentThankYouPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MeaPurchaseLayoutThankYouPageSectionAnimationBinding sectionAnimation;

  /**
   * Parameters come as sectionAnimation, frame, button, scrollView, card, horizontalSeparator,
   * which is the same order bind looks them up in.
   */
  public MeaPurchaseFragmentThankYouPageBinding(@NonNull LinearLayout rootView,
      @NonNull MeaPurchaseLayoutThankYouPageSectionAnimationBinding sectionAnimation,
      @NonNull FrameLayout frame, @NonNull Button button, @NonNull NestedScrollView scrollView,
      @NonNull CardView card, @NonNull View horizontalSeparator) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.frame = frame;
    this.horizontalSeparator = horizontalSeparator;
    this.scrollView = scrollView;
    this.sectionAnimation = sectionAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseFragmentThankYouPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup sets id up front, while the later ones set it only on failure. Either
      // way, id names the view that ended the block.
      id = R.id.V;
      View sectionAnimation = ViewBindings.findChildViewById(rootView, id);
      if (sectionAnimation == null) {
        break missingId;
      }
      // The nested bind for sectionAnimation runs before the remaining lookups. A broken animation
      // section is therefore reported ahead of a missing frame or button.
      MeaPurchaseLayoutThankYouPageSectionAnimationBinding binding_sectionAnimation = MeaPurchaseLayoutThankYouPageSectionAnimationBinding.bind(sectionAnimation);
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.o0);
      if (frame == null) {
        id = R.id.o0;
        break missingId;
      }
      Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.F0);
      if (button == null) {
        id = R.id.F0;
        break missingId;
      }
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.q2);
      if (scrollView == null) {
        id = R.id.q2;
        break missingId;
      }
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, R.id.k4);
      if (card == null) {
        id = R.id.k4;
        break missingId;
      }
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, R.id.y4);
      if (horizontalSeparator == null) {
        id = R.id.y4;
        break missingId;
      }
      // The root cast is the last step. A root that is not a LinearLayout throws
      // ClassCastException after every child was found.
      return new MeaPurchaseFragmentThankYouPageBinding((LinearLayout) rootView, binding_sectionAnimation,
              frame, button, scrollView, card, horizontalSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
