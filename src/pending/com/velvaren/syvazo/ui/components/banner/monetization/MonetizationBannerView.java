/*
 * A FrameLayout that inflates the monetization banner layout into itself and stays hidden until
 * bind is called with a MonetizationBannerViewEntity. Every child view is reached through
 * getViewBinding, which reads the delegate chosen in the constructor using the property reference
 * in viewBindingProperties. bind shows the banner and fills the title, icon and arrow visibility.
 * When the entity carries a click action, bind also sets a click listener, and it finishes by
 * running the entity's display action. setSeparatorVisible toggles the horizontal separator
 * independently of bind.
 */
package com.velvaren.syvazo.ui.components.banner.monetization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;

import syvazo.BindingInitializer;
import syvazo.Callback;
import syvazo.Function1;
import syvazo.ImageLoader;
import syvazo.Intrinsics;
import syvazo.KProperty;
import syvazo.LayoutInflaters;
import syvazo.LazyViewBinding;
import syvazo.MeaUiLayoutMonetizationBannerBinding;
import syvazo.MonetizationBannerViewEntity;
import syvazo.ResourceIds;
import syvazo.PropertyReference1Impl;
import syvazo.Reflection;
import syvazo.TextBinder;
import syvazo.ViewBindingProperty;
import syvazo.EditModeViewBinding;

public final class MonetizationBannerView extends FrameLayout {

    /**
     * Assigned once in the constructor. It is an EditModeViewBinding in a layout editor and a
     * LazyViewBinding otherwise, and getViewBinding reads through it.
     */
    public final ViewBindingProperty viewBindingDelegate;


    public MonetizationBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Function1 onViewDestroyed = BindingInitializer.defaultCallback();
        // The edit-mode factory captures this view. The other factory binds whichever ViewGroup
        // the delegate passes to it.
        viewBindingDelegate = isInEditMode() ? new EditModeViewBinding<>(new EditModeBindingFactory(this)) : new LazyViewBinding<>(onViewDestroyed, new BindingFactory());
        // Inflating with this view as parent attaches the banner layout's children here, where the
        // binding factories look for them.
        LayoutInflaters.layoutInflater(this).inflate(ResourceIds.mea_ui_layout_monetization_banner, this);
        // The banner starts hidden; only bind makes it visible.
        LayoutInflaters.hide(this);

    }


    public final void bind(MonetizationBannerViewEntity viewEntity) {
        Intrinsics.checkNotNullParameter(viewEntity, "viewEntity");



        MeaUiLayoutMonetizationBannerBinding viewBinding = getViewBinding();
        // The banner is made visible before its content is filled, so every successful bind call
        // leaves it shown.
        LayoutInflaters.show(this);
        VelvarenTextView titleView = viewBinding.viewTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "viewTitle");
        TextBinder.bindText(titleView, viewEntity.getTitle());
        ImageView parseImage = viewBinding.viewIcon;
        Intrinsics.checkNotNullExpressionValue(parseImage, "viewIcon");
        ImageLoader.load$default(parseImage, viewEntity.getIcon(), null, null, false, false, null, null, null, null, 510, null);


        ImageView actionArrow = viewBinding.viewActionArrow;
        Intrinsics.checkNotNullExpressionValue(actionArrow, "viewActionArrow");
        // The arrow is shown or hidden purely from the entity flag, on every bind.
        LayoutInflaters.setVisible(actionArrow, viewEntity.isArrowVisible());
        Callback clickAction = viewEntity.getClickAction();

        // No listener is set when the entity has no click action, so a listener installed by an
        // earlier bind stays in place.
        if (clickAction != null) {
            setOnClickListener((view) -> onBannerClick(clickAction, view));
        }

        // The display action runs once per bind call, after the views have been filled.
        viewEntity.getDisplayAction().invoke();
    }

    /**
     * Target of the click lambda. It runs the click action captured at bind time each time the
     * banner is clicked.
     */
    public static final void onBannerClick(Callback clickAction, View view) {
        Intrinsics.checkNotNullParameter(clickAction, "$clickAction");
        clickAction.invoke();
    }

    public final void setSeparatorVisible(boolean visible) {
        View horizontalSeparator = getViewBinding().viewHorizontalSeparator;
        Intrinsics.checkNotNullExpressionValue(horizontalSeparator, "viewBinding.viewHorizontalSeparator");
        LayoutInflaters.setVisible(horizontalSeparator, visible);
    }

    public final MeaUiLayoutMonetizationBannerBinding getViewBinding() {
        // Index 0 is the only entry in viewBindingProperties: the reference to the viewBinding
        // property that the delegate receives.
        return (MeaUiLayoutMonetizationBannerBinding) viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    public static final KProperty<Object>[] viewBindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(MonetizationBannerView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/ui/databinding/MeaUiLayoutMonetizationBannerBinding;", 0))};

}
