/*
 * Binds a chooser row built from thirteen child views under a root kept as a plain View. The
 * children are texts, icons, a thumbnail, two ribbons, a Flow helper, containers and a content
 * layout. bind looks up each of the thirteen ids below that root in declaration order. It returns
 * a binding holding all of them, or throws naming the first id not found. Because the root is
 * never cast, any View type is accepted as root, and getRoot returns it unchanged.
 */
package com.velvaren.syvazo.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.R;
import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaCommonLayoutChooserLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than as a layout class, so bind makes no cast and has no
   * ClassCastException path for the root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final VelvarenTextView labelText;

  @NonNull
  public final ImageView iconView;

  /**
   * Flow is a ConstraintLayout helper, but bind still treats it as required, so a layout without
   * it fails to bind.
   */
  @NonNull
  public final Flow flowItem;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final VelvarenTextView titleText;

  @NonNull
  public final RibbonView ribbonView;

  @NonNull
  public final ConstraintLayout chooserContentLayout;

  @NonNull
  public final VelvarenTextView firstText;

  @NonNull
  public final VelvarenTextView secondText;

  @NonNull
  public final VelvarenTextView thirdText;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final RibbonView secondRibbon;

  @NonNull
  public final LinearLayout bottomContainer;

  public MeaCommonLayoutChooserLayoutBinding(@NonNull View rootView,
      @NonNull VelvarenTextView labelText, @NonNull ImageView iconView, @NonNull Flow flowItem,
      @NonNull LinearLayout leftContainer, @NonNull VelvarenTextView titleText,
      @NonNull RibbonView ribbonView, @NonNull ConstraintLayout chooserContentLayout,
      @NonNull VelvarenTextView firstText, @NonNull VelvarenTextView secondText,
      @NonNull VelvarenTextView thirdText, @NonNull ImageView thumbnailView,
      @NonNull RibbonView secondRibbon, @NonNull LinearLayout bottomContainer) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.iconView = iconView;
    this.flowItem = flowItem;
    this.leftContainer = leftContainer;
    this.titleText = titleText;
    this.ribbonView = ribbonView;
    this.chooserContentLayout = chooserContentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.thumbnailView = thumbnailView;
    this.secondRibbon = secondRibbon;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Thirteen lookups run from labelText to bottomContainer, and the first null ends the search.
   * For example, take a root holding every view except ribbonView and secondRibbon. It gets past
   * labelText, iconView, flowItem, leftContainer and titleText, then breaks at ribbonView. The
   * message names ribbonView, and secondRibbon is never looked up.
   */
  @NonNull
  public static MeaCommonLayoutChooserLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.labelText;
      VelvarenTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.flowItem;
      Flow flowItem = ViewBindings.findChildViewById(rootView, id);
      if (flowItem == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ribbonView;
      // ribbonView and secondRibbon share the RibbonView type and are told apart only by id, so
      // swapping their ids in the layout swaps which field each view lands in.
      RibbonView ribbonView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonView == null) {
        break missingId;
      }

      id = R.id.chooserContentLayout;
      ConstraintLayout chooserContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooserContentLayout == null) {
        break missingId;
      }

      id = R.id.firstText;
      VelvarenTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      VelvarenTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      VelvarenTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.secondRibbon;
      RibbonView secondRibbon = ViewBindings.findChildViewById(rootView, id);
      if (secondRibbon == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // rootView goes in uncast. Every other argument has passed its null check above, which keeps
      // the @NonNull fields true.
      return new MeaCommonLayoutChooserLayoutBinding(rootView, labelText, iconView, flowItem,
          leftContainer, titleText, ribbonView, chooserContentLayout, firstText, secondText,
          thirdText, thumbnailView, secondRibbon, bottomContainer);
    }
    // Reached only by a break, with id set to the lookup that failed. getResourceName turns that
    // int into a readable name such as one ending in id/ribbonView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
