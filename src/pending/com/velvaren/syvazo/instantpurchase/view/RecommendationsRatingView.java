/*
 * Frame layout that shows a like/dislike rating sheet and animates it into a rated state once one
 * icon is tapped. The constructor inflates the layout into itself and sets up a binding delegate
 * that every child lookup goes through. bindActions wires both icons. A tap locks both icons,
 * reports the choice to the entity, then showRatedState starts four 300 ms animations measured
 * against a guideline and applies the accent color. In those animations the chosen icon slides and
 * grows then pulses, the other icon spins away, the rating title slides out and the rated title
 * slides in.
 */
package com.velvaren.syvazo.instantpurchase.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;

import syvazo.AppColor;
import syvazo.BindingCallbacks;
import syvazo.BindingProperty;
import syvazo.EditModeBindingProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import syvazo.ImageColors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import syvazo.Layouts;
import syvazo.LazyBindingProperty;
import syvazo.MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import syvazo.RecommendationsRatingViewEntity;
import kotlin.jvm.internal.Reflection;
import syvazo.TextColors;
import kotlin.Unit;
import syvazo.ViewExtensions;

import java.util.Arrays;

public final class RecommendationsRatingView extends FrameLayout {
    /**
     * Property key passed to the delegate's getValue. It names the viewBinding property and its
     * getter signature.
     */
    public static final KProperty[] viewBindingProperties = {
            Reflection.property1(new PropertyReference1Impl(RecommendationsRatingView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/instantpurchase/databinding/MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding;", 0))
    };

    public final BindingProperty viewBindingDelegate;


    public RecommendationsRatingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        final Function1 bindingCallback = BindingCallbacks.defaultCallback();
        // isInEditMode is true only when a design tool renders the view, so this branch decides
        // which factory produces the binding there and which one produces it at run time.
        this.viewBindingDelegate = isInEditMode()
                ? new EditModeBindingProperty<>(new EditModeBindingFactory(this))
                : new LazyBindingProperty<>(bindingCallback, new ViewBindingFactory());
        // Inflating with this view as root attaches the layout's children directly to it, and
        // every binding lookup depends on those children.
        ViewExtensions.inflater(this).inflate(Layouts.mea_instant_purchase_layout_sheet_recommendations_rating, this);
    }

    /**
     * Every call goes through the delegate rather than a stored field, so each animation method
     * fetches the binding again.
     */
    private final MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding getViewBinding() {
        return (MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding) this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    /**
     * Slides the rating title right, from its current translation to the gap between its right
     * edge and the guideline's left edge, while fading it from opaque to clear. Example: a right
     * edge at 400 px and a guideline at 100 px give a target translation of 300 px.
     */
    public final void animateRatingTitle() {
        VelvarenTextView velvarenTextView = getViewBinding().viewRecommendationsRatingTitle;
        Intrinsics.checkNotNullExpressionValue(velvarenTextView, "viewBinding.viewRecommendationsRatingTitle");
        float distanceFromGuidelineToRight = getDistanceFromGuidelineToRight(velvarenTextView);
        PropertyValuesHolder moveX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, distanceFromGuidelineToRight);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.0f);
        VelvarenTextView velvarenTextView2 = getViewBinding().viewRecommendationsRatingTitle;
        Intrinsics.checkNotNullExpressionValue(velvarenTextView2, "viewBinding.viewRecommendationsRatingTitle");
        Intrinsics.checkNotNullExpressionValue(moveX, "moveX");
        Intrinsics.checkNotNullExpressionValue(alpha, "alpha");
        // Mask 4 with a null callback means this animation ends with no follow-up action.
        startAnimation$default(this, velvarenTextView2, new PropertyValuesHolder[]{moveX, alpha}, null, 4, null);
    }

    /**
     * Calls show on the rated title before measuring and animating it, then moves it the same way
     * as the rating title while fading it from alpha 0 to 1.
     */
    public final void animateRatedTitle() {
        VelvarenTextView velvarenTextView = getViewBinding().viewRecommendationsRatedTitle;
        Intrinsics.checkNotNullExpressionValue(velvarenTextView, "viewBinding.viewRecommendationsRatedTitle");
        ViewExtensions.show(velvarenTextView);
        VelvarenTextView velvarenTextView2 = getViewBinding().viewRecommendationsRatedTitle;
        Intrinsics.checkNotNullExpressionValue(velvarenTextView2, "viewBinding.viewRecommendationsRatedTitle");
        float distanceFromGuidelineToRight = getDistanceFromGuidelineToRight(velvarenTextView2);
        PropertyValuesHolder moveX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, distanceFromGuidelineToRight);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f);
        VelvarenTextView velvarenTextView3 = getViewBinding().viewRecommendationsRatedTitle;
        Intrinsics.checkNotNullExpressionValue(velvarenTextView3, "viewBinding.viewRecommendationsRatedTitle");
        Intrinsics.checkNotNullExpressionValue(moveX, "moveX");
        Intrinsics.checkNotNullExpressionValue(alpha, "alpha");
        startAnimation$default(this, velvarenTextView3, new PropertyValuesHolder[]{moveX, alpha}, null, 4, null);
    }

    /**
     * Moves the chosen icon left from 0 by its distance to the guideline while scaling it to 1.3;
     * PlayScaleAction then pulses it when this animation ends. The distance is an absolute value
     * that is negated, so the move is always leftward. Example: a left edge at 300 px and a
     * guideline right edge at 100 px give translationX 0 to -200.
     */
    public final void animateSelectedIcon(final View view) {
        PropertyValuesHolder moveX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f, -getDistanceToGuidelineFromLeft(view));
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.3f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.3f);

        
        Intrinsics.checkNotNullExpressionValue(moveX, "moveX");
        Intrinsics.checkNotNullExpressionValue(scaleX, "scaleX");
        Intrinsics.checkNotNullExpressionValue(scaleY, "scaleY");
        startAnimation(view, new PropertyValuesHolder[]{moveX, scaleX, scaleY}, new PlayScaleAction(view));
    }

    /**
     * Spins the other icon a quarter turn, fades it out and moves it left the same way as the
     * selected icon. ImageDisableAction disables it when the animation ends.
     */
    public final void animateUnselectedIcon(ImageView imageView) {
        PropertyValuesHolder moveX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f, -getDistanceToGuidelineFromLeft(imageView));
        PropertyValuesHolder rotate = PropertyValuesHolder.ofFloat(View.ROTATION, 0.0f, 90.0f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.0f);

        Intrinsics.checkNotNullExpressionValue(rotate, "rotate");
        Intrinsics.checkNotNullExpressionValue(alpha, "alpha");
        Intrinsics.checkNotNullExpressionValue(moveX, "moveX");
        startAnimation(imageView, new PropertyValuesHolder[]{rotate, alpha, moveX}, new ImageDisableAction(imageView));
    }

    /**
     * Like-tap handler. Both icons are made unclickable first, so a second tap on either cannot
     * start another rating; the like icon then goes to showRatedState as the selected one.
     */
    public static final void bindActions$lambda$1(RecommendationsRatingViewEntity viewEntity, RecommendationsRatingView ratingView, MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding binding, View view) {
        Intrinsics.checkNotNullParameter(viewEntity, "$viewEntity");
        Intrinsics.checkNotNullParameter(ratingView, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        binding.viewLikeIcon.setClickable(false);
        binding.viewDislikeIcon.setClickable(false);
        viewEntity.getOnLikeClick().invoke();
        ImageView imageView = binding.viewLikeIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewLikeIcon");
        ImageView imageView2 = binding.viewDislikeIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "viewDislikeIcon");
        ratingView.showRatedState(imageView, imageView2);
    }

    /**
     * Dislike-tap handler, the mirror of the like handler: the dislike icon becomes the selected
     * one and the like icon is the one that fades away.
     */
    public static final void bindActions$lambda$2(RecommendationsRatingViewEntity viewEntity, RecommendationsRatingView ratingView, MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding binding, View view) {
        Intrinsics.checkNotNullParameter(viewEntity, "$viewEntity");
        Intrinsics.checkNotNullParameter(ratingView, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        binding.viewLikeIcon.setClickable(false);
        binding.viewDislikeIcon.setClickable(false);
        viewEntity.getOnDislikeClick().invoke();
        ImageView imageView = binding.viewDislikeIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewDislikeIcon");
        ImageView imageView2 = binding.viewLikeIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "viewLikeIcon");
        ratingView.showRatedState(imageView, imageView2);
    }

    /**
     * Absolute gap between the guideline's left edge and the view's right edge in screen
     * coordinates, so the sign never depends on which side of the guideline the view sits.
     */
    public final float getDistanceFromGuidelineToRight(View view) {
        RectF screenBounds = getScreenBounds(view);
        Guideline guideline = getViewBinding().viewGuideline;
        Intrinsics.checkNotNullExpressionValue(guideline, "viewBinding.viewGuideline");
        return Math.abs(getScreenBounds(guideline).left - screenBounds.right);
    }

    /**
     * Absolute gap between the guideline's right edge and the view's left edge in screen
     * coordinates. Callers negate it to move the view left.
     */
    public final float getDistanceToGuidelineFromLeft(View view) {
        RectF screenBounds = getScreenBounds(view);
        Guideline guideline = getViewBinding().viewGuideline;
        Intrinsics.checkNotNullExpressionValue(guideline, "viewBinding.viewGuideline");
        return Math.abs(getScreenBounds(guideline).right - screenBounds.left);
    }

    /**
     * Builds the rectangle from the on-screen position plus the measured size. Example: location
     * (40, 500) with a 64 x 64 size gives (40, 500, 104, 564).
     */
    public final RectF getScreenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float left = location[0];
        float top = location[1];
        return new RectF(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    /**
     * Static bridge that PlayScaleAction calls to reach pulseView on the outer view.
     */
    public static final void playScaleAnimationStatic(RecommendationsRatingView recommendationsRatingView, View view) {
        recommendationsRatingView.pulseView(view);
    }

    /**
     * Settling bounce after the grow: scale steps through 1.3, 0.9 and 1.0, starting at the 1.3
     * the grow animation left behind. ViewDisableAction disables the view when the bounce ends.
     */
    public final void pulseView(View view) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.3f, 0.9f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.3f, 0.9f, 1.0f);
        
        Intrinsics.checkNotNullExpressionValue(scaleX, "scaleX");
        Intrinsics.checkNotNullExpressionValue(scaleY, "scaleY");
        startAnimation(view, new PropertyValuesHolder[]{scaleX, scaleY}, new ViewDisableAction(view));
    }

    // Bit 4 of the mask means the end callback was not given.
    public static void startAnimation$default(RecommendationsRatingView recommendationsRatingView, View view, PropertyValuesHolder[] propertyValuesHolderArr, Function0 onEnd, int i, Object obj) {
        if ((i & 4) != 0) {
            onEnd = null;
        }
        recommendationsRatingView.startAnimation(view, propertyValuesHolderArr, onEnd);
    }

    /**
     * Shared runner for every animation here. It builds one ObjectAnimator over all the given
     * holders, runs it for 300 ms with deceleration, and adds an end listener that runs onEnd only
     * when onEnd is not null.
     */
    public final void startAnimation(View view, PropertyValuesHolder[] propertyValuesHolderArr, Function0<Unit> onEnd) {
        ObjectAnimator objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, Arrays.copyOf(propertyValuesHolderArr, propertyValuesHolderArr.length));
        objectAnimatorOfPropertyValuesHolder.setDuration(300L);
        Intrinsics.checkNotNullExpressionValue(objectAnimatorOfPropertyValuesHolder, "startAnimation$lambda$4");
        objectAnimatorOfPropertyValuesHolder.addListener(new EndCallbackListener(onEnd));
        objectAnimatorOfPropertyValuesHolder.setInterpolator(new DecelerateInterpolator());
        objectAnimatorOfPropertyValuesHolder.start();
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this again rebinds both icons
     * to the new entity.
     */
    public final void bindActions(final RecommendationsRatingViewEntity viewEntity) {
        Intrinsics.checkNotNullParameter(viewEntity, "viewEntity");
        final MeaInstantPurchaseLayoutSheetRecommendationsRatingBinding viewBinding = getViewBinding();
        viewBinding.viewLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RecommendationsRatingView.bindActions$lambda$1(viewEntity, RecommendationsRatingView.this, viewBinding, view);
            }

            });
        viewBinding.viewDislikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RecommendationsRatingView.bindActions$lambda$2(viewEntity, RecommendationsRatingView.this, viewBinding, view);
            }

            });
    }

    /**
     * Starts all four animations at once, so they run together rather than in sequence. The
     * selected icon gets the accent tint immediately, while the rated title's text color is
     * animated toward the accent.
     */
    public final void showRatedState(ImageView imageView, ImageView imageView2) {
        animateSelectedIcon(imageView);
        animateUnselectedIcon(imageView2);
        animateRatingTitle();
        animateRatedTitle();
        
        AppColor.Companion colors = AppColor.Companion;
        ImageColors.applyColor(imageView, colors.getAccent(), null, 2, null);
        VelvarenTextView velvarenTextView = getViewBinding().viewRecommendationsRatedTitle;
        Intrinsics.checkNotNullExpressionValue(velvarenTextView, "viewBinding.viewRecommendationsRatedTitle");
        TextColors.animateColor(velvarenTextView, colors.getAccent(), 300L, null, null, 12, null);
    }

    /**
     * End action of the selected icon's grow animation. It chains the pulse so the two animations
     * run one after the other on the same view.
     */
    private final class PlayScaleAction extends Lambda implements Function0 {
        private final View view;

        public PlayScaleAction(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public Object invoke() {
            playScale();
            return Unit.INSTANCE;
        }

        public final void playScale() {
            RecommendationsRatingView.playScaleAnimationStatic(RecommendationsRatingView.this, view);
        }
    }

}
