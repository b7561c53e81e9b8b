/*
 * Draws a dimmed scrim over the whole view with a rounded transparent hole for each highlight and
 * an arrow toward any popover, and turns the first press into a dismissal. setEntities stores the
 * highlights and callbacks and triggers a redraw; onDraw and onTouchEvent read that same list and
 * derive each area from its left inset, top and height. A press on a highlight with its own click
 * handler runs it, any other press reports to the popover callback, and either way the close
 * callback runs and the view hides.
 */
package com.velvaren.syvazo.ui.components.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import syvazo.Callback0;
import syvazo.Callback2;
import syvazo.ContextResources;
import syvazo.Lists;
import syvazo.NoValue;
import syvazo.NullChecks;
import syvazo.OverlayHighlight;
import syvazo.PopoverSpacing;
import syvazo.UiColors;
import syvazo.UiDimens;
import syvazo.ViewUtils;

import java.util.List;

public final class OverlayBackgroundView extends View {
    public final Paint arrowPaint;
    public final Paint clearPaint;
    public List<OverlayHighlight> entities;
    public final Paint overlayPaint;
    public Callback2<? super Boolean, ? super Boolean, NoValue> onPopoverAction;
    public Callback0<NoValue> onClosePopover;

    public OverlayBackgroundView(Context context, AttributeSet attrs) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(attrs, "attrs");
        super(context, attrs);
        this.entities = Lists.emptyList();

        Paint paint = new Paint();
        paint.setColor(ContextResources.getColor(context, android.R.color.transparent));
        // CLEAR mode erases pixels instead of painting them, which is how the holes are cut
        // through the scrim.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;

        Paint paint2 = new Paint();
        paint2.setColor(ContextResources.getColor(context, UiColors.overlayBackground));
        this.overlayPaint = paint2;

        Paint paint3 = new Paint();
        paint3.setColor(ContextResources.getColor(context, UiColors.popoverArrow));
        this.arrowPaint = paint3;

        // A hardware layer gives the view its own buffer, so CLEAR erases only this view's scrim
        // and the content underneath shows through the holes.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The close callback is required, while the popover callback may be null; the view is shown
     * and invalidated so onDraw runs with the new list.
     */
    public final void setEntities(List<OverlayHighlight> entity, Callback2<? super Boolean, ? super Boolean, NoValue> onPopoverAction, Callback0<NoValue> onClosePopover) {
        NullChecks.checkParameter(entity, "entity");
        NullChecks.checkParameter(onClosePopover, "closePopover");
        ViewUtils.show(this);
        this.entities = entity;
        this.onPopoverAction = onPopoverAction;
        this.onClosePopover = onClosePopover;
        this.invalidate();
    }

    public final void drawPopoverArrow(Canvas canvas, OverlayHighlight popover) {
        if (popover.content() == null) {
            return;
        }
        float dimension = this.getResources().getDimension(UiDimens.arrowHeight);
        float dimension2 = this.getResources().getDimension(UiDimens.arrowHalfWidth);
        // The arrow is centred horizontally; placements other than TOP and BOTTOM draw nothing.
        switch (popover.content().placement()) {
            case TOP: {
                // The base sits one gap above the highlight's top and the tip points down by the
                // arrow height: with top 200, gap 16 and arrow height 24, the base is at y 184 and
                // the tip at 208.
                float floatValue = ((Number) popover.top().value()).floatValue() - PopoverSpacing.INSTANCE.gap();
                float width = getWidth() / 2f;
                Path path = new Path();

                path.moveTo(width, floatValue + dimension);
                path.lineTo(width - dimension2, floatValue);
                path.lineTo(width + dimension2, floatValue);
                path.lineTo(width, floatValue + dimension);
                path.close();
                canvas.drawPath(path, arrowPaint);
                invalidate();
                return;
            }
            case BOTTOM: {
                // The base sits one gap below the highlight's bottom and the tip points up: top
                // 200, height 80 and gap 16 put the base at y 296, and an arrow height of 24 puts
                // the tip at 272.
                float floatValue2 = (((Number) popover.top().value()).floatValue() + ((Number) popover.height().value()).floatValue()) + PopoverSpacing.INSTANCE.gap();
                float width2 = this.getWidth() / 2f;
                Path path2 = new Path();
                path2.moveTo(width2, floatValue2 - dimension);
                path2.lineTo(width2 - dimension2, floatValue2);
                path2.lineTo(width2 + dimension2, floatValue2);
                path2.lineTo(width2, floatValue2 - dimension);
                path2.close();
                canvas.drawPath(path2, arrowPaint);
                invalidate();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        NullChecks.checkParameter(canvas, "canvas");
        super.onDraw(canvas);
        // With no highlights not even the scrim is drawn, so the view stays fully transparent.
        if (entities.isEmpty()) {
            return;
        }
        canvas.drawRect(0f, 0f, canvas.getWidth(), canvas.getHeight(), overlayPaint);
        for (OverlayHighlight popover : entities) {
            float top = ((Number) popover.top().value()).floatValue();
            float bottom = top + ((Number) popover.height().value()).floatValue();
            // The hole is inset by left on both sides: on a 1080-wide canvas with left 32 it spans
            // x 32 to 1048.
            float left = ((Number) popover.left().value()).floatValue();
            float cornerRadius = popover.cornerRadius();
            // Cuts a transparent hole for the highlighted area
            canvas.drawRoundRect(left, top, canvas.getWidth() - left, bottom, cornerRadius, cornerRadius, clearPaint);
            drawPopoverArrow(canvas, popover);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        NullChecks.checkParameter(event, "event");
        float x = event.getX();
        float y = event.getY();
        // Only the initial press is handled; returning false for other actions leaves them
        // unconsumed.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        // Finds the highlighted area under the touch point, if any
        Object found = null;
        for (Object element : entities) {
            OverlayHighlight popover = (OverlayHighlight) element;
            float left = ((Number) popover.left().value()).floatValue();
            float top = ((Number) popover.top().value()).floatValue();
            // Tests the same rectangle as the drawn hole, but with strict bounds and without
            // rounded corners; the first matching highlight wins.
            if (x > left && x < getWidth() - left && y > top && y < top + ((Number) popover.height().value()).floatValue()) {
                found = element;
                break;
            }
        }

        OverlayHighlight popover = (OverlayHighlight) found;
        Callback0<NoValue> onClick;
        // A highlight without its own click handler is treated like a press outside every
        // highlight and reports (false, false).
        if (popover != null && (onClick = popover.onClick()) != null) {
            onClick.invoke();
        } else {
            Callback2<? super Boolean, ? super Boolean, NoValue> callback = onPopoverAction;
            if (callback != null) {
                callback.invoke(Boolean.FALSE, Boolean.FALSE);
            }
        }
        // Runs after either branch, so every handled press closes the popover and hides the scrim.
        Callback0<NoValue> callback2 = onClosePopover;
        if (callback2 != null) {
            callback2.invoke();
        }
        ViewUtils.hide(this);
        return true;
    }
}
