/*
 * Binds the add-card screen layout for a loyalty program. bind first finds the included toolbar
 * view and binds it through MeaAuthenticationLayoutSubscriptionToolbarBinding, then looks up ten
 * more children in a fixed order and builds the holder with the FrameLayout root. A missing child
 * at any step ends the lookups and raises NullPointerException with the resource name of that ID.
 * Because the nested bind runs first, a toolbar lacking its icon fails inside that call, before
 * any other view here is checked.
 */
package com.velvaren.syvazo.authentication.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.authentication.R;
import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.ui.components.ButtonWithLoader;
import com.velvaren.syvazo.ui.video.VelvarenVideoView;

public final class MeaAuthenticationFragmentLoyaltyProgramAddCardBinding implements ViewBinding {
  /**
   * Nested binding for the included toolbar, built by that class's own bind from the toolbar child
   * view.
   */
  @NonNull
  public final MeaAuthenticationLayoutSubscriptionToolbarBinding toolbarBinding;

  @NonNull
  public final ButtonWithLoader submitButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final VelvarenVideoView videoView;

  @NonNull
  public final VelvarenEditText cardInput;

  @NonNull
  public final VelvarenTextView labelText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VelvarenTextView headerText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final VelvarenTextView footerText;

  /**
   * The FrameLayout that bind was given; getRoot returns it.
   */
  @NonNull
  public final FrameLayout root;

  public MeaAuthenticationFragmentLoyaltyProgramAddCardBinding(@NonNull FrameLayout root,
      @NonNull MeaAuthenticationLayoutSubscriptionToolbarBinding toolbarBinding,
      @NonNull ButtonWithLoader submitButton, @NonNull ConstraintLayout layout,
      @NonNull VelvarenVideoView videoView, @NonNull VelvarenEditText cardInput,
      @NonNull VelvarenTextView labelText, @NonNull ImageView imageView,
      @NonNull VelvarenTextView headerText, @NonNull NestedScrollView scrollView,
      @NonNull Space spacer, @NonNull VelvarenTextView footerText) {
    this.root = root;
    this.toolbarBinding = toolbarBinding;
    this.submitButton = submitButton;
    this.layout = layout;
    this.videoView = videoView;
    this.cardInput = cardInput;
    this.labelText = labelText;
    this.imageView = imageView;
    this.headerText = headerText;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeaAuthenticationFragmentLoyaltyProgramAddCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path below can report which view was missing.
    missingId: {
      id = R.id.c;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      // Unlike the other lookups this one uses a positive check. When the toolbar child is null,
      // control leaves both blocks and reaches the throw with id still set to the toolbar's ID.
      if (toolbarBinding != null) {
        // The toolbar's bind can throw its own NullPointerException, which propagates out of this
        // method without being caught.
        MeaAuthenticationLayoutSubscriptionToolbarBinding binding_toolbarBinding = MeaAuthenticationLayoutSubscriptionToolbarBinding.bind(toolbarBinding);
        id = R.id.e;
        ButtonWithLoader submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) {
          break missingId;
        }

        id = R.id.f;
        ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
          break missingId;
        }

        id = R.id.g;
        VelvarenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
        if (videoView == null) {
          break missingId;
        }

        id = R.id.j;
        VelvarenEditText cardInput = ViewBindings.findChildViewById(rootView, id);
        if (cardInput == null) {
          break missingId;
        }

        id = R.id.k;
        VelvarenTextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
          break missingId;
        }

        id = R.id.v;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        id = R.id.z;
        VelvarenTextView headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) {
          break missingId;
        }

        id = R.id.B;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.C;
        Space spacer = ViewBindings.findChildViewById(rootView, id);
        if (spacer == null) {
          break missingId;
        }

        id = R.id.I;
        VelvarenTextView footerText = ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
          break missingId;
        }

        // The root cast to FrameLayout fails with ClassCastException if the layout's top view is
        // of another type.
        return new MeaAuthenticationFragmentLoyaltyProgramAddCardBinding((FrameLayout) rootView,
            binding_toolbarBinding, submitButton, layout, videoView, cardInput, labelText,
            imageView, headerText, scrollView, spacer, footerText);
      }
    }
    // Reached from any break or from a missing toolbar. For example, if the video view is absent,
    // the toolbar, button and layout were found but id holds the video view's ID, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
