/*
 * A FrameLayout that inflates the number badge layout into itself and writes an integer into its
 * number text view. The child view is reached through getViewBinding, which reads the delegate
 * picked in the constructor with the property reference stored in viewBindingProperties.
 */
package com.velvaren.syvazo.ui.components.numberbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import syvazo.BindingInitializer;
import syvazo.Function1;
import syvazo.KProperty;
import syvazo.LayoutInflaters;
import syvazo.LazyViewBinding;
import syvazo.MeaUiLayoutNumberBadgeBinding;
import syvazo.PropertyReference1Impl;
import syvazo.Reflection;
import syvazo.ResourceIds;
import syvazo.ViewBindingProperty;
import syvazo.EditModeViewBinding;

public final class VelvarenNumberBadgeView extends FrameLayout {

    public final ViewBindingProperty viewBindingDelegate;

    public VelvarenNumberBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Function1 onViewDestroyed = BindingInitializer.defaultCallback();
        // In a layout editor the delegate binds this captured view. Otherwise a LazyViewBinding
        // with the default callback binds the ViewGroup it is given.
        viewBindingDelegate = isInEditMode() ? new EditModeViewBinding<>(new EditModeBindingFactory(this)) : new LazyViewBinding<>(onViewDestroyed, new BindingFactory());
        // Attaching the inflated layout to this view places viewNumber where the binding factories
        // look for it.
        LayoutInflaters.layoutInflater(this).inflate(ResourceIds.mea_ui_layout_number_badge, this);
    }

    private final MeaUiLayoutNumberBadgeBinding getViewBinding() {
        return (MeaUiLayoutNumberBadgeBinding) viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    public static final KProperty<Object>[] viewBindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(VelvarenNumberBadgeView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/ui/databinding/MeaUiLayoutNumberBadgeBinding;", 0))};

    public final void setNumber(int number) {
        // The number is written as its decimal string, so 7 becomes "7" and -3 becomes "-3". No
        // range or formatting is applied.
        getViewBinding().viewNumber.setText(String.valueOf(number));
    }
}
