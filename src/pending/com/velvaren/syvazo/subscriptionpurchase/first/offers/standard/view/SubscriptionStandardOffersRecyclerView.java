package com.velvaren.syvazo.subscriptionpurchase.first.offers.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStandardOffersRecyclerView extends RecyclerView {
   /**
    * The maximums start at 0 and are only ever raised, so they carry over between measure passes.
    */
   public int maxChildWidth;
   public int maxChildHeight;

   public SubscriptionStandardOffersRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   // Measures every child unconstrained, then sizes all of them to the largest width and height seen
   public final void measureAllChildren() {
      int childCount = this.getChildCount();

      for (int i = 0; i < childCount; i++) {
         View child = this.getChildAt(i);
         // An UNSPECIFIED spec lets the child report its natural size.
         child.measure(this.unspecifiedSpec(), this.unspecifiedSpec());
         this.maxChildWidth = Math.max(this.maxChildWidth, child.getMeasuredWidth());
         this.maxChildHeight = Math.max(this.maxChildHeight, child.getMeasuredHeight());
      }

      for (int i = 0; i < childCount; i++) {
         // Each child is fixed to the largest size seen across all children. Example:
         // widths 100 then 140 give 140 and 140 in the first pass.
         this.getChildAt(i).measure(this.exactWidthSpec(), this.exactHeightSpec());
      }

   }

   public final int exactHeightSpec() {
      // 1073741824 is MeasureSpec.EXACTLY.
      return MeasureSpec.makeMeasureSpec(this.maxChildHeight, 1073741824);
   }

   public final int unspecifiedSpec() {
      // Size 0 with mode 0 is MeasureSpec.UNSPECIFIED.
      return MeasureSpec.makeMeasureSpec(0, 0);
   }

   public final int exactWidthSpec() {
      return MeasureSpec.makeMeasureSpec(this.maxChildWidth, 1073741824);
   }

   @Override
   public void onMeasure(int widthSpec, int heightSpec) {
      // Children are sized here before the RecyclerView's own measure runs.
      this.measureAllChildren();
      super.onMeasure(widthSpec, heightSpec);
   }
}
