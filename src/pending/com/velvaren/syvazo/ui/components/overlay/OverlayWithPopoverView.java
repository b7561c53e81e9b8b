/*
 * Hosts the overlay scrim and one popover, and drives both from a list of highlights. showOverlay
 * shows the view and hands the list and callbacks to the background view, along with a close
 * action pointing back here. For each highlight that has content it fills the popover's button,
 * background and message, wires its two click actions, and posts positioning 100 ms later.
 * positionPopover then places the popover container above or below its highlight and shows it;
 * closing hides this whole view.
 */
package com.velvaren.syvazo.ui.components.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import syvazo.BindingDelegate;
import syvazo.BindingHooks;
import syvazo.Callback1;
import syvazo.Callback2;
import syvazo.ContextResources;
import syvazo.EagerBindingDelegate;
import syvazo.LifecycleBindingDelegate;
import syvazo.MeaUiLayoutOverlayBinding;
import syvazo.NoValue;
import syvazo.NullChecks;
import syvazo.OverlayHighlight;
import syvazo.OverlayPopoverBinding;
import syvazo.PopoverSpacing;
import syvazo.PropertyInfo;
import syvazo.PropertyRef;
import syvazo.ReflectionSupport;
import syvazo.TextViews;
import syvazo.UiLayouts;
import syvazo.ViewUtils;

import java.util.List;

public final class OverlayWithPopoverView extends RelativeLayout {

    public static final PropertyInfo<Object>[] bindingProperties = {ReflectionSupport.property(new PropertyRef(OverlayWithPopoverView.class, "binding", "getBinding()Lcom/velvaren/syvazo/ui/databinding/MeaUiLayoutOverlayBinding;", 0))};

    public final BindingDelegate binding$delegate;

    public OverlayWithPopoverView(Context context, AttributeSet attrs) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(attrs, "attrs");
        super(context, attrs);
        // The layout is inflated before the binding delegate is chosen; binding reads happen only
        // later, through getBinding.
        ViewUtils.layoutInflater(this).inflate(UiLayouts.overlay, this);

        Callback1 onBound = BindingHooks.noOp();
        binding$delegate = isInEditMode() ?
                new EagerBindingDelegate(new EditModeBindingFactory(this)) : new LifecycleBindingDelegate(onBound, new BindingFactory());
    }

    /**
     * Static target of ClosePopoverAction; closing the popover hides the whole overlay.
     */
    public static final void closePopover(OverlayWithPopoverView view) {
        view.hideOverlay();
    }

    /**
     * Body of the delayed task posted from showOverlay.
     */
    public static final void showPopoverFor$lambda$22$lambda$21(OverlayWithPopoverView view, OverlayHighlight highlight) {
        view.positionPopover(highlight);
    }

    private final MeaUiLayoutOverlayBinding getBinding() {
        return (MeaUiLayoutOverlayBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    public final void showOverlay(List<OverlayHighlight> entity, Callback2<? super Boolean, ? super Boolean, NoValue> onPopoverAction) {
        NullChecks.checkParameter(entity, "entity");
        ViewUtils.show(this);
        getBinding().viewOverlayBackground.setEntities(entity, onPopoverAction, new ClosePopoverAction(this));
        // Every highlight with content writes to the same popover views, so the last such
        // highlight's text, background and click actions are the ones that remain.
        for (OverlayHighlight popover : entity) {
            if (popover.content() != null) {
                OverlayPopoverBinding popoverBinding = getBinding().viewPopover;
                TextViews.bindLabel(popoverBinding.viewPopoverButton, popover.content().buttonText());
                popoverBinding.viewPopoverBackground.setBackground(ContextResources.getDrawable(getContext(), popover.content().background()));
                TextViews.bindFormattedText(popoverBinding.viewPopoverMessage, popover.content().message(), popover.content().messageStyle());

                ViewUtils.onClick(popoverBinding.viewPopoverButton, new PopoverButtonAction(popover, onPopoverAction, this));
                ViewUtils.onClick(popoverBinding.viewPopoverCloseIcon, new CloseIconAction(onPopoverAction, this));
                // Positioned later so the popover has been measured
                postDelayed(() -> showPopoverFor$lambda$22$lambda$21(this, popover), 100L);
            }
        }
    }

    public final void hideOverlay() {
        ViewUtils.hide(this);
    }

    public final void positionPopover(OverlayHighlight item) {
        if (item.content() == null) {
            return;
        }
        switch (item.content().placement()) {
            case TOP:
                // TOP puts the popover's bottom one gap above the highlight: top 400, measured
                // height 120 and gap 16 give y 264.
                getBinding().viewPopover.viewPopoverContainer.setY(((Number) item.top().value()).floatValue() - getBinding().viewPopover.viewPopoverContainer.getMeasuredHeight() - PopoverSpacing.INSTANCE.gap());
                break;
            case BOTTOM:
                // BOTTOM puts the popover's top one gap below the highlight: top 400, height 80
                // and gap 16 give y 496.
                getBinding().viewPopover.viewPopoverContainer.setY(((Number) item.top().value()).floatValue() + ((Number) item.height().value()).floatValue() + PopoverSpacing.INSTANCE.gap());
                break;
            default:
                break;
        }
        ConstraintLayout viewPopoverContainer = getBinding().viewPopover.viewPopoverContainer;
        NullChecks.checkValue(viewPopoverContainer, "binding.viewPopover.viewPopoverContainer");
        // For other placements the current y is kept, but the container is still shown.
        ViewUtils.show(viewPopoverContainer);
    }
}
