/*
 * Holds typed references to a scroll-position counter: an icon, a position text, a total text and
 * a MotionLayout, all found under a root whose type is not constrained. bind checks the four
 * children in order and throws a NullPointerException naming the first absent ID. A binding
 * therefore exists only when all four views were found.
 */
package com.velvaren.syvazo.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.search.R;

public final class MeaSearchLayoutListingScrollCounterBinding implements ViewBinding {
  /**
   * Typed as plain View because bind never casts the root. The MotionLayout is a child found by
   * ID, not the root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView scrollCounterIcon;

  @NonNull
  public final VelvarenTextView scrollCounterPosition;

  @NonNull
  public final VelvarenTextView scrollCounterTotal;

  @NonNull
  public final MotionLayout scrollCounterMotionLayout;

  /**
   * Stores the views with no null checks of its own.
   */
  public MeaSearchLayoutListingScrollCounterBinding(@NonNull View rootView,
      @NonNull ImageView scrollCounterIcon, @NonNull VelvarenTextView scrollCounterPosition,
      @NonNull VelvarenTextView scrollCounterTotal, @NonNull MotionLayout scrollCounterMotionLayout) {
    this.rootView = rootView;
    this.scrollCounterIcon = scrollCounterIcon;
    this.scrollCounterPosition = scrollCounterPosition;
    this.scrollCounterTotal = scrollCounterTotal;
    this.scrollCounterMotionLayout = scrollCounterMotionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaSearchLayoutListingScrollCounterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break always reports the view that returned null.
    missingId: {
      id = R.id.scrollCounterIcon;
      ImageView scrollCounterIcon = ViewBindings.findChildViewById(rootView, id);
      if (scrollCounterIcon == null) {
        break missingId;
      }

      id = R.id.scrollCounterPosition;
      VelvarenTextView scrollCounterPosition = ViewBindings.findChildViewById(rootView, id);
      if (scrollCounterPosition == null) {
        break missingId;
      }

      id = R.id.scrollCounterTotal;
      VelvarenTextView scrollCounterTotal = ViewBindings.findChildViewById(rootView, id);
      if (scrollCounterTotal == null) {
        break missingId;
      }

      id = R.id.scrollCounterMotionLayout;
      // The lookup searches under rootView rather than matching rootView itself, so even a
      // MotionLayout root cannot stand in for this view.
      MotionLayout scrollCounterMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollCounterMotionLayout == null) {
        break missingId;
      }

      // Passes rootView without a cast, unlike the other bindings here, so any root type is
      // accepted.
      return new MeaSearchLayoutListingScrollCounterBinding(rootView, scrollCounterIcon,
          scrollCounterPosition, scrollCounterTotal, scrollCounterMotionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
