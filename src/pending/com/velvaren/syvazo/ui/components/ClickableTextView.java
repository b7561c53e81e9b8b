/*
 * Text component that shows a ClickableTextEntity's text and forwards clicks to the entity's
 * optional callback. The constructor applies the clickable text style once; bind may be called
 * repeatedly and each call replaces the text, the enabled state and the click action.
 */
package com.velvaren.syvazo.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.d;

import syvazo.ClickableTextEntity;
import syvazo.Function0;
import syvazo.Intrinsics;
import syvazo.Lambda;
import syvazo.TextStyle;
import syvazo.TextViewBinder;
import syvazo.TextViewStyler;
import syvazo.Unit;
import syvazo.ViewExtensions;

public final class ClickableTextView extends d {

    public ClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.f(context, "context");
        TextViewStyler.applyStyle(this, TextStyle.CLICKABLE);
    }

    public final void bind(final ClickableTextEntity viewEntity) {
        Intrinsics.f(viewEntity, "viewEntity");
        TextViewBinder.setText(this, viewEntity.getText());

        // An entity without a callback leaves the view disabled.
        setEnabled(viewEntity.getOnClick() != null);

        final class ClickAction extends Lambda implements Function0 {
            ClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeCallback();
                return Unit.INSTANCE;
            }

            /**
             * Reads the callback at click time from the captured entity and skips it when null.
             */
            private void invokeCallback() {
                Function0 onClick = viewEntity.getOnClick();
                if (onClick != null) {
                    onClick.invoke();
                }
            }
        }
        ViewExtensions.setOnClickAction(this, new ClickAction());
    }
}
