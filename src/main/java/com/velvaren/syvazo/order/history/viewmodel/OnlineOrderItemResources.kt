/*
 * Builds Label values from string resources for showing order items: two fixed labels, plus four
 * that fill a resource with one argument (the first pin, all pins comma-joined, the quantity, or a
 * short-formatted date).
 */
package com.velvaren.syvazo.order.history.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.order.R

@StabilityInferred(parameters = 0)
class OnlineOrderItemResources(
) {
    fun getPickupReadyLabel(): Label {
        return Label.fromResource(R.string.h0)
    }

    fun getPickedUpLabel(): Label {
        return Label.fromResource(R.string.i0)
    }

    fun createPickupPinLabel(pickupPins: List<String>): Label {
        // first() throws NoSuchElementException on an empty list, so at least one pin is required,
        // and only that first pin is shown.
        return Label.fromResource(R.string.l0, pickupPins.first())
    }

    fun createPickupPinsListLabel(pickupPins: List<String>): Label {
        // For pins ["12", "34"] the argument becomes "12, 34".
        return Label.fromResource(R.string.m0, pickupPins.joinToString(", "))
    }

    fun createQuantityLabel(quantity: Int): Label {
        return Label.fromResource(R.string.n0, quantity.toString())
    }

    fun createDateLabel(date: LocalDate): Label {
        return Label.fromResource(R.string.o0, date.formatShortDate())
    }
}
