/*
 * Binds a stories container that holds a nested onboarding step and a StoriesProgressView. inflate
 * attaches the layout to a given parent and then binds that parent. bind finds the step view,
 * wraps it with MeaOnboardingLayoutOnboardingStepBinding.bind, and then finds the progress view.
 */
package com.velvaren.syvazo.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.feature.onboarding.R;
import com.velvaren.syvazo.ui.components.storiesprogress.StoriesProgressView;

public final class MeaOnboardingLayoutOnboardingStoriesViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MeaOnboardingLayoutOnboardingStepBinding stepBinding;

  @NonNull
  public final StoriesProgressView progressView;

  public MeaOnboardingLayoutOnboardingStoriesViewBinding(@NonNull View rootView,
      @NonNull MeaOnboardingLayoutOnboardingStepBinding stepBinding,
      @NonNull StoriesProgressView progressView) {
    this.rootView = rootView;
    this.stepBinding = stepBinding;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaOnboardingLayoutOnboardingStoriesViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Despite the annotation, a null parent is checked explicitly, so it fails with the message
    // parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind runs on parent and
    // the binding's root is the parent itself.
    inflater.inflate(R.layout.b, parent);
    return bind(parent);
  }

  @NonNull
  public static MeaOnboardingLayoutOnboardingStoriesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }
      // If the step view exists but lacks one of its own children, the nested bind throws with the
      // inner id, and the progress view is never checked.
      MeaOnboardingLayoutOnboardingStepBinding stepBinding = MeaOnboardingLayoutOnboardingStepBinding.bind(stepView);

      id = R.id.k;
      StoriesProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // No cast is applied here, so any View root is accepted.
      return new MeaOnboardingLayoutOnboardingStoriesViewBinding(rootView, stepBinding, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
