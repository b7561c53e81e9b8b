/*
 * A button that binds its label and click action from a reservation entity. Only the button
 * subtype of the reservation entity is applied. Any other subtype leaves the current text and
 * listener as they were.
 */
package com.velvaren.syvazo.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;
import syvazo.ReservationButtonEntity;
import syvazo.ReservationViewEntity;

import java.util.LinkedHashMap;

public final class CCReservationButton extends Button {

    public CCReservationButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        new LinkedHashMap<>();
    }

    /**
     * Runs the entity's `onClick`. The entity is the one captured when `bindButton` ran, not
     * whatever is bound later.
     */
    public static final void bindButton$lambda$1(ReservationButtonEntity reservationButtonEntity, View view) {
        Intrinsics.checkNotNullParameter(reservationButtonEntity, "$viewEntity");
        reservationButtonEntity.getOnClick().invoke();
    }

    /**
     * Sets the label text first, then replaces any earlier click listener, so rebinding swaps both
     * the text and the action.
     */
    public final void bindButton(ReservationButtonEntity reservationButtonEntity) {
        setText(reservationButtonEntity.getLabel().getText());
        setOnClickListener(view -> bindButton$lambda$1(reservationButtonEntity, view));
    }

    public final void bindViewEntity(ReservationViewEntity reservationViewEntity) {
        Intrinsics.checkNotNullParameter(reservationViewEntity, "viewEntity");
        // Non-button entities become null here and skip binding, so nothing is reset for them.
        ReservationButtonEntity reservationButtonEntity = reservationViewEntity instanceof ReservationButtonEntity ? (ReservationButtonEntity) reservationViewEntity : null;
        if (reservationButtonEntity != null) {
            bindButton(reservationButtonEntity);
        }
    }
}
