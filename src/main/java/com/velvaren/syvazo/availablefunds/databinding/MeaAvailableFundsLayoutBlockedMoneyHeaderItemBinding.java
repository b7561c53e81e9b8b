package com.velvaren.syvazo.availablefunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.availablefunds.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * Wraps a ConstraintLayout root with four required VelvarenTextView children, named by position from
 * firstText to fourthText.
 */
public final class MeaAvailableFundsLayoutBlockedMoneyHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VelvarenTextView firstText;

  @NonNull
  public final VelvarenTextView secondText;

  @NonNull
  public final VelvarenTextView thirdText;

  @NonNull
  public final VelvarenTextView fourthText;

  public MeaAvailableFundsLayoutBlockedMoneyHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull VelvarenTextView firstText, @NonNull VelvarenTextView secondText,
      @NonNull VelvarenTextView thirdText, @NonNull VelvarenTextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAvailableFundsLayoutBlockedMoneyHeaderItemBinding bind(
      @NonNull View rootView) {
    int id;
    // A child with the right id but a class other than VelvarenTextView throws ClassCastException at
    // its assignment instead of reaching the error path.
    missingId: {
      id = R.id.o;
      VelvarenTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.p;
      VelvarenTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.l0;
      VelvarenTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.n0;
      VelvarenTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Arguments follow the constructor order from first to fourth. Swapping two would still
      // compile, since all four have the same type.
      return new MeaAvailableFundsLayoutBlockedMoneyHeaderItemBinding((ConstraintLayout) rootView,
          firstText, secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
