/*
 * Binds one onboarding step layout rooted at a ConstraintLayout, holding a Barrier, a
 * NestedScrollView, top and bottom images, an action button and a description text. bind resolves
 * six ids in order, from R.id.a through R.id.l, and returns a binding only if every view is
 * present. MeaOnboardingLayoutOnboardingStoriesViewBinding calls this bind on a nested view, so a
 * failure here also surfaces from that caller.
 */
package com.velvaren.syvazo.feature.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.feature.onboarding.R;

public final class MeaOnboardingLayoutOnboardingStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final VelvarenTextView descriptionText;

  /**
   * Stores the views unchecked. The non-null guarantee comes from bind, which runs the lookups
   * before calling this constructor.
   */
  public MeaOnboardingLayoutOnboardingStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull NestedScrollView scrollView, @NonNull ImageView topImage,
      @NonNull ImageView bottomImage, @NonNull Button actionButton,
      @NonNull VelvarenTextView descriptionText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.scrollView = scrollView;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaOnboardingLayoutOnboardingStepBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup. When a step is missing its R.id.f image, for
    // example, id is R.id.f at the break and that is the name in the message.
    int id;
    missingId: {
      id = R.id.a;
      // Barrier is a ConstraintLayout helper, but it is still a View with an id, so it is looked
      // up and null-checked like the visible children.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.b;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.j;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.l;
      VelvarenTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found. A root of
      // another type throws ClassCastException here.
      return new MeaOnboardingLayoutOnboardingStepBinding((ConstraintLayout) rootView, barrier,
          scrollView, topImage, bottomImage, actionButton, descriptionText);
    }
    // getResourceName converts the failing id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
