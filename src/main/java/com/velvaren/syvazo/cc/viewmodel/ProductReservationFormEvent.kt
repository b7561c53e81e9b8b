package com.velvaren.syvazo.cc.viewmodel

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.product.Product

/** What the reservation form asks its screen to do once. */
sealed interface ProductReservationFormEvent : NavigationEvent {

    /** A call failed: the app's error screen. */
    data class OpenAppError(val error: AppError) : ProductReservationFormEvent

    /** The product was reserved. */
    data class OpenSuccessScreen(val product: Product) : ProductReservationFormEvent

    /** The user already reserved the product: ask whether to reserve it again. */
    data class OpenReservationPrompt(val args: CCProductReservationConflictErrorArgs) : ProductReservationFormEvent

    /** The store refused the reservation; the form stays, with [message]. */
    data class ShowInfo(val message: CharSequence) : ProductReservationFormEvent

    /** The reservation can't go on as filled (the price changed): leave the form with [message]. */
    data class FinishWithMessage(val message: String) : ProductReservationFormEvent
}
