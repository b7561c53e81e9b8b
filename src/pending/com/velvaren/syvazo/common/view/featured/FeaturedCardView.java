/*
 * Shows one FeaturedItem as a card. The view inflates the featured card layout into itself and
 * reaches the inflated children through a binding held by a delegate. bind hides the card for a
 * null item; otherwise it fills the image, the text and the click handling in turn. Taps on the
 * text are forwarded to the card container, so both lead to the same click handling.
 */
package com.velvaren.syvazo.common.view.featured;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;

import syvazo.BindingInitializer;
import syvazo.EditModeViewBinding;
import syvazo.FeaturedItem;
import syvazo.Function1;
import syvazo.ImageResource;
import syvazo.Intrinsics;
import syvazo.KProperty;
import syvazo.LayoutIds;
import syvazo.LayoutInflaters;
import syvazo.LazyViewBinding;
import syvazo.MeaCommonLayoutFeaturedCardBinding;
import syvazo.PropertyReference1Impl;
import syvazo.Reflection;
import syvazo.TextBinder;
import syvazo.ViewBindingProperty;

/**
 * Custom view for a featured card item.
 */
public final class FeaturedCardView
        extends ConstraintLayout
{
    // Property metadata used by the view binding delegate.
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(FeaturedCardView.class, "viewBinding",
                    "getViewBinding()Lcom/velvaren/syvazo/common/databinding/MeaCommonLayoutFeaturedCardBinding;", 0))};

    public final ViewBindingProperty viewBindingDelegate;
    /**
     * Creates instance of [FeaturedCardView] view.
     *
     * @param context Context to use.
     * @param attrs Attributes to use.
     */
    public FeaturedCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Function1 onViewDestroyed = BindingInitializer.defaultInitializer();
        // The binding source is fixed once here: in an editor preview the factory is tied to this
        // view, and otherwise ViewBindingFactory binds whatever view group the delegate passes in.
        viewBindingDelegate = isInEditMode()
                ? new EditModeViewBinding<>(new EditModeBindingFactory(this))
                : new LazyViewBinding<>(
                        onViewDestroyed,
                        new ViewBindingFactory());

        // The children come from this inflation, so the binding getters used by bind find views
        // only after construction has finished.
        LayoutInflaters.from(this).inflate(LayoutIds.mea_common_layout_featured_card, this);
    }

    private MeaCommonLayoutFeaturedCardBinding getViewBinding()
    {
        return (MeaCommonLayoutFeaturedCardBinding) viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Binds [item] to view.
     */
    public final void bind(FeaturedItem item)
    {
        // Visibility is set before the early return, so a null item hides the card but leaves the
        // previous item's image, text and listeners in place.
        LayoutInflaters.setVisible(this, item != null);

        if (item == null)
        {
            return;
        }

        bindImage(item);
        bindText(item);
        bindClicks(item);
    }

    public final void bindClicks(FeaturedItem item)
    {
        CardView cardContainer = this.getViewBinding().viewCardContainer;
        LayoutInflaters.setClickListener(cardContainer, item.getOnClick());
        VelvarenTextView textView = this.getViewBinding().viewText;
        // PerformClickAction calls performClick on the card container, so tapping the text acts as
        // a tap on the card container.
        LayoutInflaters.setClickListener(textView, new PerformClickAction(this.getViewBinding().viewCardContainer));
    }

    public final void bindImage(FeaturedItem item)
    {
        ImageView imageView = this.getViewBinding().viewImage;
        ImageResource image = item.getImage();
        // Starting from null means an item without an image clears the drawable, so a reused view
        // does not keep the last item's picture.
        Drawable drawable = null;
        if (image != null)
        {
            Context context = imageView.getContext();

            Intrinsics.checkNotNullExpressionValue(context, "context");
            drawable = image.toDrawable(context);
        }

        imageView.setImageDrawable(drawable);
    }

    public final void bindText(FeaturedItem item)
    {
        VelvarenTextView textView = this.getViewBinding().viewText;
        Intrinsics.checkNotNullExpressionValue(textView, "bindText$lambda$1");
        TextBinder.setText(textView, item.getText());
    }



}
