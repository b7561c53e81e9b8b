/*
 * A ConstraintLayout that shows a GalleryItem as the alpha featured top section, with two ways to
 * bind it. bindProduct fills the measured image and the measured description.
 * bindProductWithTransition fills the alpha image and the description, gives the alpha image a
 * transition name, and sets a click handler. That handler, AlphaClickAction, passes the alpha
 * image view to the item's onClick function. The nested factories and viewBindingProperties feed
 * the binding delegate that getViewBinding and viewBindingOf read.
 */
package com.velvaren.syvazo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import syvazo.BindingInitializer;
import syvazo.Function1;
import syvazo.GalleryItem;
import syvazo.ImageLoader;
import syvazo.Intrinsics;
import syvazo.KProperty;
import syvazo.LayoutInflaters;
import syvazo.LazyViewBinding;
import syvazo.Lambda;
import syvazo.MeaUiLayoutBoxFeaturedAlphaTopSectionBinding;
import syvazo.PropertyReference1Impl;
import syvazo.Reflection;
import syvazo.ResourceIds;
import syvazo.Unit;
import syvazo.ViewBinding;
import syvazo.ViewBindingProperty;
import syvazo.ViewUtils;
import syvazo.EditModeViewBinding;

public final class FeaturedAlphaProductView extends ConstraintLayout {

    /**
     * Chosen once in the constructor: the nested EditModeBindingFactory in a layout editor, the
     * nested BindingFactory otherwise.
     */
    public final ViewBindingProperty viewBindingDelegate;


    public FeaturedAlphaProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Function1 onViewDestroyed = BindingInitializer.defaultCallback();
        viewBindingDelegate = isInEditMode() ? new EditModeViewBinding<>(new EditModeBindingFactory(this)) : new LazyViewBinding<>(onViewDestroyed, new BindingFactory());
        // Inflating into this view attaches the top-section children that both factories bind.
        LayoutInflaters.layoutInflater(this).inflate(ResourceIds.mea_ui_layout_box_featured_alpha_top_section, this);
    }

    private final MeaUiLayoutBoxFeaturedAlphaTopSectionBinding getViewBinding() {
        return (MeaUiLayoutBoxFeaturedAlphaTopSectionBinding) viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    /**
     * This touches only viewMeasuredImage and viewMeasuredDescription, not the alpha image, its
     * transition name or the click handler.
     */
    public final void bindProduct(GalleryItem galleryItem) {
        Intrinsics.checkNotNullParameter(galleryItem, "viewEntity");
        MeaUiLayoutBoxFeaturedAlphaTopSectionBinding viewBinding = getViewBinding();

        ImageView measuredImage = viewBinding.viewMeasuredImage;
        Intrinsics.checkNotNullExpressionValue(measuredImage, "viewBinding.viewMeasuredImage");
        ImageLoader.load$default(measuredImage, galleryItem.getImage(), null, null, false, false, null, null, null, null, 510, null);


        // The description child view receives the whole item and fills its own fields.
        viewBinding.viewMeasuredDescription.bind(galleryItem);
    }

    /**
     * This binds viewDescription and viewAlphaImage, and replaces this view's click handler on
     * every call.
     */
    public final void bindProductWithTransition(GalleryItem galleryItem, String transitionSuffix) {
        Intrinsics.checkNotNullParameter(galleryItem, "viewEntity");
        Intrinsics.checkNotNullParameter(transitionSuffix, "transitionSuffix");
        MeaUiLayoutBoxFeaturedAlphaTopSectionBinding viewBinding = getViewBinding();
        viewBinding.viewDescription.bind(galleryItem);
        // The name joins item id, suffix and a fixed ending, so id 42 with suffix "home" gives
        // "42_home_image". Distinct suffixes keep names apart when one item appears in several
        // places.
        ViewUtils.setTransitionName(viewBinding.viewAlphaImage, galleryItem.getId() + "_" + transitionSuffix + "_image");

        ImageView imageView = viewBinding.viewAlphaImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.viewAlphaImage");
        ImageLoader.load$default(imageView, galleryItem.getImage(), null, null, false, false, null, null, null, null, 510, null);

        // The handler captures the item and this view, so a click acts on the item from the latest
        // call.
        LayoutInflaters.setOnClick(this, new AlphaClickAction(galleryItem, this));
    }

    /**
     * A zero-argument callback run on click. It looks up the alpha image through the outer view
     * and hands it to the item's onClick function.
     */
    public static final class AlphaClickAction extends Lambda implements syvazo.Callback {
        public final /* synthetic */ GalleryItem $viewEntity;
        public final /* synthetic */ FeaturedAlphaProductView this$0;

        public AlphaClickAction(GalleryItem galleryItem, FeaturedAlphaProductView featuredAlphaProductView) {
            super(0);
            this.$viewEntity = galleryItem;
            this.this$0 = featuredAlphaProductView;
        }


        @Override
        public Object invoke() {
            applyAlphaAction();
            // The callback returns Unit.INSTANCE because its work happens in applyAlphaAction.
            return Unit.INSTANCE;
        }

        public final void applyAlphaAction() {
            Function1<View, Unit> clickAction = this.$viewEntity.getOnClick();
            // The image is fetched from the binding at click time rather than stored in the
            // handler.
            ImageView imageView = FeaturedAlphaProductView.viewBindingOf(this.this$0).viewAlphaImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.viewAlphaImage");
            // The item's click function receives the alpha image view, which carries the
            // transition name set earlier.
            clickAction.invoke(imageView);
        }
    }

    /**
     * Used in edit mode. It ignores its argument apart from the check and binds the outer view
     * captured at construction.
     */
    public static final class EditModeBindingFactory extends Lambda implements Function1<ViewGroup, ViewBinding> {
        public final /* synthetic */ ViewGroup $viewGroup;

        public EditModeBindingFactory(ViewGroup viewGroup) {
            super(1);
            this.$viewGroup = viewGroup;
        }


        public final ViewBinding invoke(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "it");
            return MeaUiLayoutBoxFeaturedAlphaTopSectionBinding.bind(this.$viewGroup);
        }
    }

    /**
     * Used outside edit mode. It binds the ViewGroup the delegate passes in.
     */
    public static final class BindingFactory extends Lambda implements Function1<ViewGroup, ViewBinding> {

        public BindingFactory() {
            super(1);
        }

        public final ViewBinding invoke(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            return MeaUiLayoutBoxFeaturedAlphaTopSectionBinding.bind(viewGroup);
        }
    }
    /**
     * A single-element array whose entry 0 is the viewBinding property reference passed to the
     * delegate's getValue.
     */
    public static final KProperty<Object>[] viewBindingProperties = new KProperty[]{Reflection.property1(
            new PropertyReference1Impl(FeaturedAlphaProductView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/ui/databinding/MeaUiLayoutBoxFeaturedAlphaTopSectionBinding;", 0))
    };

    /**
     * A static accessor that lets the nested click callback reach the private getViewBinding.
     */
    public static final MeaUiLayoutBoxFeaturedAlphaTopSectionBinding viewBindingOf(FeaturedAlphaProductView view) {
        return view.getViewBinding();
    }
}
