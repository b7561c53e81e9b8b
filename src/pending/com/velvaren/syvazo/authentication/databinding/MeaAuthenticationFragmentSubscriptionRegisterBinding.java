/*
 * Binds the subscription registration screen. bind looks up eleven children of the given root in a
 * fixed order and returns them with the FrameLayout root in a holder of final fields. Among them
 * are a submit button with loader, two consent views, three VelvarenEditText fields, two images, a
 * Space, a ConstraintLayout and a ComposeView. The first null lookup stops the sequence and throws
 * NullPointerException with that ID's resource name. Unlike the add-card binding, no nested
 * binding is created; every child is looked up directly.
 */
package com.velvaren.syvazo.authentication.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.authentication.R;
import com.velvaren.syvazo.common.consent.VelvarenConsentView;
import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.ui.components.ButtonWithLoader;

public final class MeaAuthenticationFragmentSubscriptionRegisterBinding implements ViewBinding {
  @NonNull
  public final ButtonWithLoader submitButton;

  @NonNull
  public final VelvarenConsentView consentView;

  @NonNull
  public final VelvarenEditText emailInput;

  @NonNull
  public final VelvarenEditText passwordInput;

  @NonNull
  public final Space spacer;

  @NonNull
  public final VelvarenConsentView secondConsentView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView firstIconView;

  @NonNull
  public final VelvarenEditText confirmInput;

  /**
   * Holds the ComposeView reference for callers; this binding sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final FrameLayout root;

  /**
   * Parameter order differs from field declaration order. Several parameters share a type (three
   * VelvarenEditText, two VelvarenConsentView, two ImageView), so a swapped argument would still
   * compile; pass views in the order bind does.
   */
  public MeaAuthenticationFragmentSubscriptionRegisterBinding(@NonNull FrameLayout root,
      @NonNull ButtonWithLoader submitButton, @NonNull VelvarenConsentView consentView,
      @NonNull VelvarenEditText emailInput, @NonNull VelvarenEditText passwordInput,
      @NonNull Space spacer, @NonNull VelvarenConsentView secondConsentView,
      @NonNull ConstraintLayout layout, @NonNull ImageView firstIconView,
      @NonNull VelvarenEditText confirmInput, @NonNull ComposeView composeView,
      @NonNull ImageView secondIconView) {
    this.root = root;
    this.submitButton = submitButton;
    this.consentView = consentView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.spacer = spacer;
    this.secondConsentView = secondConsentView;
    this.layout = layout;
    this.firstIconView = firstIconView;
    this.confirmInput = confirmInput;
    this.composeView = composeView;
    this.secondIconView = secondIconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeaAuthenticationFragmentSubscriptionRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so whichever check breaks leaves id naming the
    // missing view.
    missingId: {
      id = R.id.m;
      ButtonWithLoader submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.u;
      VelvarenConsentView consentView = ViewBindings.findChildViewById(rootView, id);
      if (consentView == null) {
        break missingId;
      }

      id = R.id.w;
      VelvarenEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.y;
      VelvarenEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.C;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.D;
      VelvarenConsentView secondConsentView = ViewBindings.findChildViewById(rootView, id);
      if (secondConsentView == null) {
        break missingId;
      }

      id = R.id.E;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.F;
      ImageView firstIconView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconView == null) {
        break missingId;
      }

      id = R.id.G;
      VelvarenEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.H;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Same ID constant as the icon looked up by
      // MeaAuthenticationLayoutSubscriptionToolbarBinding, both taken from the authentication R
      // class.
      id = R.id.J;
      ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a FrameLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new MeaAuthenticationFragmentSubscriptionRegisterBinding((FrameLayout) rootView,
          submitButton, consentView, emailInput, passwordInput, spacer, secondConsentView, layout,
          firstIconView, confirmInput, composeView, secondIconView);
    }
    // For example, if the password field is missing, the email lookup succeeded and id was last
    // set to the password's ID, so the message names that resource and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
