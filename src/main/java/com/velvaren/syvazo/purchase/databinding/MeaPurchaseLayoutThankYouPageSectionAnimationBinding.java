package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.animation.view.VelvarenLottieAnimationView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

/**
 * Binds the thank-you page animation section. contentLayout is the root ConstraintLayout itself,
 * not a separate child.
 */
public final class MeaPurchaseLayoutThankYouPageSectionAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final VelvarenLottieAnimationView lottieAnimation;

  @NonNull
  public final ComposeView firstComposeView;

  @NonNull
  public final ComposeView secondComposeView;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final MeaPurchaseLayoutThankYouPagePremiumStatusBinding premiumStatusBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final VelvarenTextView subtitleText;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final VelvarenTextView footerText;

  public MeaPurchaseLayoutThankYouPageSectionAnimationBinding(
      @NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ViewAnimator animator, @NonNull VelvarenLottieAnimationView lottieAnimation,
      @NonNull ComposeView firstComposeView, @NonNull ComposeView secondComposeView,
      @NonNull VelvarenTextView titleText,
      @NonNull MeaPurchaseLayoutThankYouPagePremiumStatusBinding premiumStatusBinding,
      @NonNull ConstraintLayout contentLayout, @NonNull VelvarenTextView subtitleText,
      @NonNull FrameLayout adContainer, @NonNull VelvarenTextView footerText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.animator = animator;
    this.lottieAnimation = lottieAnimation;
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
    this.titleText = titleText;
    this.premiumStatusBinding = premiumStatusBinding;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.adContainer = adContainer;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaPurchaseLayoutThankYouPageSectionAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. When several views are absent, only the first one's id is
      // reported.
      id = R.id.a;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.R;
      ViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      id = R.id.U;
      VelvarenLottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.Z;
      ComposeView firstComposeView = ViewBindings.findChildViewById(rootView, id);
      if (firstComposeView == null) {
        break missingId;
      }

      id = R.id.t2;
      ComposeView secondComposeView = ViewBindings.findChildViewById(rootView, id);
      if (secondComposeView == null) {
        break missingId;
      }

      id = R.id.b3;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.g3;
      View premiumStatusBinding = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusBinding == null) {
        break missingId;
      }
      // The nested bind casts its root to LinearLayout and requires its status text. A failure
      // there names the inner id, not g3.
      MeaPurchaseLayoutThankYouPagePremiumStatusBinding binding_premiumStatusBinding = MeaPurchaseLayoutThankYouPagePremiumStatusBinding.bind(premiumStatusBinding);

      // The root is reused as contentLayout rather than looked up, because findChildViewById looks
      // only below rootView. This step leaves id unchanged, so a later failure still names the id
      // of the lookup that failed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.E4;
      VelvarenTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.T4;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.U4;
      VelvarenTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new MeaPurchaseLayoutThankYouPageSectionAnimationBinding((ConstraintLayout) rootView,
          guideline, animator, lottieAnimation, firstComposeView, secondComposeView, titleText,
          binding_premiumStatusBinding, contentLayout, subtitleText, adContainer, footerText);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
