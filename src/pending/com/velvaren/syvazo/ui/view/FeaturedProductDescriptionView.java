/*
 * A ConstraintLayout that fills the featured description layout from a GalleryItem: title,
 * optional subtitle and creators, rating, price and labels. The alpha and beta product views call
 * bind on this view. Child views come from getViewBinding, which reads a delegate chosen in the
 * constructor using the property reference in viewBindingProperties.
 */
package com.velvaren.syvazo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvaren.syvazo.common.view.ProductRatingView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.ui.components.price.ProductPriceView;

import syvazo.BindingInitializer;
import syvazo.Function1;
import syvazo.GalleryItem;
import syvazo.Intrinsics;
import syvazo.KProperty;
import syvazo.LayoutInflaters;
import syvazo.LazyViewBinding;
import syvazo.Lambda;
import syvazo.MeaUiLayoutBoxFeaturedDescriptionBinding;
import syvazo.ProductRating;
import syvazo.PropertyReference1Impl;
import syvazo.Reflection;
import syvazo.ResourceIds;
import syvazo.TextBinder;
import syvazo.TextSource;
import syvazo.ViewBinding;
import syvazo.ViewBindingProperty;
import syvazo.EditModeViewBinding;

public final class FeaturedProductDescriptionView extends ConstraintLayout {

    public final ViewBindingProperty viewBindingDelegate;

    public FeaturedProductDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Function1 onViewDestroyed = BindingInitializer.defaultCallback();
        // The delegate binds this captured view in a layout editor. Otherwise it binds the
        // ViewGroup passed to the nested BindingFactory.
        viewBindingDelegate = isInEditMode() ? new EditModeViewBinding<>(new EditModeBindingFactory(this)) : new LazyViewBinding<>(onViewDestroyed, new BindingFactory());
        // Inflating into this view attaches the description children that the factories bind.
        LayoutInflaters.layoutInflater(this).inflate(ResourceIds.mea_ui_layout_box_featured_description, this);
    }

    private final MeaUiLayoutBoxFeaturedDescriptionBinding getViewBinding() {
        return (MeaUiLayoutBoxFeaturedDescriptionBinding) viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    /**
     * Each field is written on every call, so rebinding a reused view replaces what an earlier
     * item set.
     */
    public final void bind(GalleryItem galleryItem) {
        Intrinsics.checkNotNullParameter(galleryItem, "viewEntity");
        MeaUiLayoutBoxFeaturedDescriptionBinding viewBinding = getViewBinding();

        TextView textView = viewBinding.viewTitle;
        TextSource title = galleryItem.getTitle();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The title is a TextSource, so it is resolved against this view's context before being
        // set as the text.
        textView.setText(title.resolve(context));
        VelvarenTextView subtitleView = viewBinding.viewSubtitle;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "viewBinding.viewSubtitle");
        // Subtitle and creators go through bindOptionalText, unlike the title, which is always
        // resolved and set.
        TextBinder.bindOptionalText(subtitleView, galleryItem.getSubtitle());
        VelvarenTextView creatorsView = viewBinding.viewCreators;
        Intrinsics.checkNotNullExpressionValue(creatorsView, "viewBinding.viewCreators");
        TextBinder.bindOptionalText(creatorsView, galleryItem.getCreators());

        ProductRatingView productRatingView = viewBinding.viewProductRating;
        Intrinsics.checkNotNullExpressionValue(productRatingView, "viewBinding.viewProductRating");
        // The rating view's visibility follows whether the item has a rating. When the rating is
        // null the view is hidden and setRating is not called, so it keeps the rating from any
        // earlier bind.
        LayoutInflaters.setVisible(productRatingView, galleryItem.getRating() != null);
        ProductRating rating = galleryItem.getRating();
        if (rating != null) {
            viewBinding.viewProductRating.setRating(rating);
        }
        ProductPriceView productPriceView = viewBinding.viewProductPrice;
        Intrinsics.checkNotNullExpressionValue(productPriceView, "viewBinding.viewProductPrice");
        // The item's price is passed with false as the second argument, together with fixed
        // trailing arguments.
        ProductPriceView.setPrice$default(productPriceView, galleryItem.getPrice(), false, 2, null);
        // The labels child view receives the item's labels and fills them itself.
        viewBinding.viewLabels.bind(galleryItem.getLabels());
    }

    public static final class BindingFactory extends Lambda implements Function1<ViewGroup, ViewBinding> {

        public BindingFactory() {
            super(1);
        }

        public final ViewBinding invoke(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            return MeaUiLayoutBoxFeaturedDescriptionBinding.bind(viewGroup);
        }
    }

    /**
     * Used in edit mode. It binds the outer view captured at construction and only checks its own
     * argument.
     */
    public static final class EditModeBindingFactory extends Lambda implements Function1<ViewGroup, ViewBinding> {
        public final /* synthetic */ ViewGroup $viewGroup;

        public EditModeBindingFactory(ViewGroup viewGroup) {
            super(1);
            this.$viewGroup = viewGroup;
        }


        public final ViewBinding invoke(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "it");
            return MeaUiLayoutBoxFeaturedDescriptionBinding.bind(this.$viewGroup);
        }
    }
    /**
     * A single-element array whose entry 0 is the viewBinding property reference used by
     * getViewBinding.
     */
    public static final KProperty<Object>[] viewBindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(FeaturedProductDescriptionView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/ui/databinding/MeaUiLayoutBoxFeaturedDescriptionBinding;", 0))};

}
