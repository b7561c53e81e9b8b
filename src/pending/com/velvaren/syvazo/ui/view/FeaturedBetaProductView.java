/*
 * A ConstraintLayout that shows a GalleryItem as the beta featured top section.
 * bindProductWithTransition fills the description and beta image, names the image for shared
 * transitions, and installs a click handler. That handler, BetaClickAction, passes the beta image
 * view to the item's onClick function. The nested factories supply the binding delegate that
 * getViewBinding reads, and viewBindingOf exposes it to the click callback.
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
import syvazo.MeaUiLayoutBoxFeaturedBetaTopSectionBinding;
import syvazo.PropertyReference1Impl;
import syvazo.Reflection;
import syvazo.ResourceIds;
import syvazo.Unit;
import syvazo.ViewBinding;
import syvazo.ViewBindingProperty;
import syvazo.ViewUtils;
import syvazo.EditModeViewBinding;

public final class FeaturedBetaProductView extends ConstraintLayout {

    /**
     * Chosen once in the constructor: the nested EditModeBindingFactory in a layout editor, the
     * nested BindingFactory otherwise.
     */
    public final ViewBindingProperty viewBindingDelegate;

    public FeaturedBetaProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Function1 onViewDestroyed = BindingInitializer.defaultCallback();
        viewBindingDelegate = isInEditMode() ? new EditModeViewBinding<>(new EditModeBindingFactory(this)) : new LazyViewBinding<>(onViewDestroyed, new BindingFactory());
        // Inflating into this view attaches the children that both factories bind.
        LayoutInflaters.layoutInflater(this).inflate(ResourceIds.mea_ui_layout_box_featured_beta_top_section, this);
    }

    private final MeaUiLayoutBoxFeaturedBetaTopSectionBinding getViewBinding() {
        return (MeaUiLayoutBoxFeaturedBetaTopSectionBinding) viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    /**
     * A single-element array whose entry 0 is the viewBinding property reference that
     * getViewBinding passes to the delegate.
     */
    public static final KProperty<Object>[] viewBindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(FeaturedBetaProductView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/ui/databinding/MeaUiLayoutBoxFeaturedBetaTopSectionBinding;", 0))};

    /**
     * Every call rebinds the description and image and replaces this view's click handler.
     */
    public final void bindProductWithTransition(GalleryItem viewEntity, String transitionSuffix) {
        Intrinsics.checkNotNullParameter(viewEntity, "viewEntity");
        Intrinsics.checkNotNullParameter(transitionSuffix, "transitionSuffix");
        MeaUiLayoutBoxFeaturedBetaTopSectionBinding viewBinding = getViewBinding();
        viewBinding.viewDescription.bind(viewEntity);

        // The name joins item id, suffix and a fixed ending, so id 7 with suffix "list" gives
        // "7_list_image". Different suffixes give the same item distinct names on different
        // screens.
        ViewUtils.setTransitionName(viewBinding.viewBetaImage, viewEntity.getId() + "_" + transitionSuffix + "_image");
        ImageView imageView = viewBinding.viewBetaImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.viewBetaImage");
        ImageLoader.load$default(imageView, viewEntity.getImage(), null, null, false, false, null, null, null, null, 510, null);

        // The handler captures this item and view, so a click always acts on the item from the
        // latest call.
        LayoutInflaters.setOnClick(this, new BetaClickAction(viewEntity, this));
    }

    /**
     * A zero-argument callback run on click. It passes the current beta image view to the item's
     * onClick function.
     */
    public static final class BetaClickAction extends Lambda implements syvazo.Callback {
        public final /* synthetic */ GalleryItem $viewEntity;
        public final /* synthetic */ FeaturedBetaProductView this$0;

        public BetaClickAction(GalleryItem galleryItem, FeaturedBetaProductView featuredBetaProductView) {
            super(0);
            this.$viewEntity = galleryItem;
            this.this$0 = featuredBetaProductView;
        }


        @Override
        public Object invoke() {
            applyBetaAction();
            // The callback returns Unit.INSTANCE because its work happens in applyBetaAction.
            return Unit.INSTANCE;
        }

        public final void applyBetaAction() {
            Function1<View, Unit> clickAction = this.$viewEntity.getOnClick();
            // The image view is read from the binding when the click happens, through the static
            // accessor.
            ImageView imageView = FeaturedBetaProductView.viewBindingOf(this.this$0).viewBetaImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.viewBetaImage");
            clickAction.invoke(imageView);
        }
    }

    /**
     * Used outside edit mode. It binds the ViewGroup the delegate hands it.
     */
    public static final class BindingFactory extends Lambda implements Function1<ViewGroup, ViewBinding> {

        public BindingFactory() {
            super(1);
        }

        public final ViewBinding invoke(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            return MeaUiLayoutBoxFeaturedBetaTopSectionBinding.bind(viewGroup);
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
            return MeaUiLayoutBoxFeaturedBetaTopSectionBinding.bind(this.$viewGroup);
        }
    }

    /**
     * A static accessor that lets BetaClickAction reach the private getViewBinding.
     */
    public static final MeaUiLayoutBoxFeaturedBetaTopSectionBinding viewBindingOf(FeaturedBetaProductView view) {
        return view.getViewBinding();
    }
}
