/*
 * Binds the empty-list layout: a ConstraintLayout root with a button, an image, four text views, a
 * nested container and a divider. bind looks up the nine children by id one after another, setting
 * id before each search. It leaves the labeled block at the first null, so the message names
 * exactly that view. Only when all nine are found is the root cast and the holder built. The
 * details screen binds this layout through its emptyList field.
 */
package com.velvaren.syvazo.shoppinglist.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.shoppinglist.R;

public final class MeaShoppinglistLayoutProductsEmptyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final VelvarenTextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final VelvarenTextView subtitle;

  /**
   * Looked up by id under the root, so unlike the content fields in other bindings here it is not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final VelvarenTextView label;

  @NonNull
  public final VelvarenTextView hint;

  @NonNull
  public final VelvarenTextView footer;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public MeaShoppinglistLayoutProductsEmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull VelvarenTextView title, @NonNull ImageView image,
      @NonNull VelvarenTextView subtitle, @NonNull ConstraintLayout container,
      @NonNull VelvarenTextView label, @NonNull VelvarenTextView hint, @NonNull VelvarenTextView footer,
      @NonNull View divider) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.container = container;
    this.label = label;
    this.hint = hint;
    this.footer = footer;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaShoppinglistLayoutProductsEmptyListBinding bind(@NonNull View rootView) {
    int id;
    // With nine required views the earliest missing one wins: if subtitle and footer are both
    // absent, the exception names empty_list_subtitle and footer is never searched.
    missingId: {
      id = R.id.empty_list_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.empty_list_title;
      VelvarenTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.empty_list_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.empty_list_subtitle;
      VelvarenTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.empty_list_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_list_label;
      VelvarenTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.empty_list_hint;
      VelvarenTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.empty_list_footer;
      VelvarenTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.empty_list_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is not cast until here, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      return new MeaShoppinglistLayoutProductsEmptyListBinding((ConstraintLayout) rootView, button,
          title, image, subtitle, container, label, hint, footer, divider);
    }
    // Reachable only through a break, so id holds a looked-up resource id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
