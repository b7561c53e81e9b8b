/*
 * Keeps the day and hours text views of one opening-hours row, bound from an already inflated row
 * whose root must be a ConstraintLayout. Both children must exist, and the first missing id is
 * named in a NullPointerException.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutStoreOpeningHourItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final VelvarenTextView dayText;

  public final VelvarenTextView hoursText;

  public MeaPurchaseLayoutStoreOpeningHourItemBinding(ConstraintLayout rootView,
      VelvarenTextView dayText, VelvarenTextView hoursText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.hoursText = hoursText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The day text is looked up before the hours text, and that order decides which id is reported
   * when both are absent.
   */
  public static MeaPurchaseLayoutStoreOpeningHourItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.O0;
      VelvarenTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.M1;
      VelvarenTextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new MeaPurchaseLayoutStoreOpeningHourItemBinding((ConstraintLayout) rootView, dayText,
          hoursText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
