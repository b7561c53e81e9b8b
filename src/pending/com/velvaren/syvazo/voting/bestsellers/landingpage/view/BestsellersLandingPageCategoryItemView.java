/*
 * A ConstraintLayout that shows a bestsellers landing-page category item with a title, an image
 * and an arrow. The constructor picks a binding delegate, inflates the item layout into itself and
 * then reads the view's styled XML attributes. Title, background color and content color are each
 * applied only when the attribute is set, so unset ones keep the layout's own look. A content
 * color tints both images and also colors the title text.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;

import syvazo.ColorSource;
import syvazo.ContextColors;
import syvazo.EditModeViewBinding;
import kotlin.jvm.functions.Function1;
import syvazo.ImageViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import syvazo.LazyViewBinding;
import syvazo.MeaVotingLayoutLandingPageCategoryItemBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import syvazo.TextSource;
import syvazo.TextViewExtensions;
import syvazo.TypedArrayExtensions;
import kotlin.Unit;
import syvazo.ViewBindingCallbacks;
import syvazo.ViewBindingProperty;
import syvazo.ViewExtensions;
import syvazo.VotingLayouts;
import syvazo.VotingStyleables;

public final class BestsellersLandingPageCategoryItemView extends ConstraintLayout {
    /**
     * Property metadata handed to the binding delegate; index 0 is its only entry.
     */
    public static final KProperty[] VIEW_BINDING_PROPERTIES = {Reflection.property1(new PropertyReference1Impl(BestsellersLandingPageCategoryItemView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/voting/databinding/MeaVotingLayoutLandingPageCategoryItemBinding;", 0))};
    public final ViewBindingProperty viewBindingDelegate;

    public BestsellersLandingPageCategoryItemView(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        super(context, attrs);
        Function1 onViewDestroyed = ViewBindingCallbacks.empty();
        // In edit mode the binding comes from the view captured in BestsellersViewBindingCreator;
        // otherwise LazyViewBinding builds it with BestsellersDefaultViewBindingCreator.
        this.viewBindingDelegate = isInEditMode() ? new EditModeViewBinding(new BestsellersViewBindingCreator(this)) : new LazyViewBinding(onViewDestroyed, new BestsellersDefaultViewBindingCreator());
        // Inflation must come first: applyAttributes writes into the bound child views.
        ViewExtensions.getLayoutInflater(this).inflate(VotingLayouts.mea_voting_layout_landing_page_category_item, this);
        applyAttributes(attrs);
    }

    private final MeaVotingLayoutLandingPageCategoryItemBinding getViewBinding() {
        return (MeaVotingLayoutLandingPageCategoryItemBinding) this.viewBindingDelegate.getValue(this, VIEW_BINDING_PROPERTIES[0]);
    }

    public static final MeaVotingLayoutLandingPageCategoryItemBinding viewBindingOf(BestsellersLandingPageCategoryItemView bestsellersLandingPageCategoryItemView) {
        return bestsellersLandingPageCategoryItemView.getViewBinding();
    }

    /**
     * Reads the category-item styleable from attrs and hands the resulting TypedArray to the
     * handler below.
     */
    public final void applyAttributes(AttributeSet attrs) {
        // Applies the optional title, background color and content color attributes.
        final class StyledAttributesHandler extends Lambda implements Function1 {
            public StyledAttributesHandler() {
                super(1);
            }

            public final void apply(TypedArray typedArray) {
                Intrinsics.checkNotNullParameter(typedArray, "typedArray");
                // A missing title gives null and leaves the inflated text as it is.
                TextSource title = TypedArrayExtensions.getTextSource(typedArray, VotingStyleables.BestsellersLandingPageCategoryItemView_title, null, 2, null);
                if (title != null) {
                    VelvarenTextView titleView = BestsellersLandingPageCategoryItemView.viewBindingOf(BestsellersLandingPageCategoryItemView.this).viewTitle;
                    Intrinsics.checkNotNullExpressionValue(titleView, "viewBinding.viewTitle");
                    TextViewExtensions.setText(titleView, title);
                }
                ColorSource backgroundColor = TypedArrayExtensions.getColorSource(typedArray, VotingStyleables.BestsellersLandingPageCategoryItemView_backgroundColor);
                if (backgroundColor != null) {
                    // Colors this whole item, not a child view.
                    ViewExtensions.setBackgroundColor(BestsellersLandingPageCategoryItemView.this, backgroundColor);
                }
                ColorSource contentColor = TypedArrayExtensions.getColorSource(typedArray, VotingStyleables.BestsellersLandingPageCategoryItemView_contentColor);
                if (contentColor != null) {
                    // Goes through the static bridge to reach the private setupContentColor.
                    BestsellersLandingPageCategoryItemView.applyContentColor(BestsellersLandingPageCategoryItemView.this, contentColor);
                }
            }

            @Override
            public Object invoke(Object o) {
                // The argument is cast to TypedArray; anything else would throw
                // ClassCastException.
                apply((TypedArray) o);
                return Unit.INSTANCE;
            }
        }
        // 0 passes no default style attribute, so only attrs and the theme supply values.
        ViewExtensions.withStyledAttributes(this, attrs, VotingStyleables.BestsellersLandingPageCategoryItemView, 0, new StyledAttributesHandler());
    }

    public static final void applyContentColor(BestsellersLandingPageCategoryItemView view, ColorSource color) {
        view.setupContentColor(color);
    }

    /**
     * One ColorSource drives all three children, so the arrow, the image and the title always
     * share the content color.
     */
    private final void setupContentColor(ColorSource color) {
        MeaVotingLayoutLandingPageCategoryItemBinding viewBinding = getViewBinding();
        ImageView viewArrow = viewBinding.viewArrow;
        Intrinsics.checkNotNullExpressionValue(viewArrow, "viewArrow");
        ImageViewExtensions.setTint(viewArrow, color);
        ImageView viewImage = viewBinding.viewImage;
        Intrinsics.checkNotNullExpressionValue(viewImage, "viewImage");
        ImageViewExtensions.setTint(viewImage, color);
        // The text color is resolved from the color resource id through the context.
        viewBinding.viewTitle.setTextColor(ContextColors.getColor(getContext(), color.getColorRes()));
    }
}
