/*
 * Holds the views of an onboarding screen rooted at a ConstraintLayout: skip and next buttons, a
 * title, a container for dots and an OnboardingStoriesView. bind looks these up by id, with skip
 * first and next last. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.velvaren.syvazo.feature.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.feature.onboarding.R;
import com.velvaren.syvazo.feature.onboarding.view.story.OnboardingStoriesView;

public final class MeaOnboardingLayoutFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final OnboardingStoriesView storiesView;

  @NonNull
  public final Button nextButton;

  /**
   * Plain field assignment with no checks. Instances whose fields were all verified come only from
   * bind.
   */
  public MeaOnboardingLayoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button skipButton, @NonNull VelvarenTextView titleText,
      @NonNull LinearLayout dotsContainer, @NonNull OnboardingStoriesView storiesView,
      @NonNull Button nextButton) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.dotsContainer = dotsContainer;
    this.storiesView = storiesView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaOnboardingLayoutFragmentBinding bind(@NonNull View rootView) {
    // If skip and title resolve but R.id.h does not, the break leaves id equal to R.id.h, and that
    // is the name reported.
    int id;
    missingId: {
      id = R.id.d;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.e;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.h;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.i;
      // The result is cast at this assignment, so a view with this id but of another class fails
      // with ClassCastException rather than through the null check.
      OnboardingStoriesView storiesView = ViewBindings.findChildViewById(rootView, id);
      if (storiesView == null) {
        break missingId;
      }

      id = R.id.m;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all five lookups have
      // passed.
      return new MeaOnboardingLayoutFragmentBinding((ConstraintLayout) rootView, skipButton,
          titleText, dotsContainer, storiesView, nextButton);
    }
    // Only a break reaches this point. The exception replaces a return, so callers never receive a
    // binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
