/*
 * Navigation events of the user's coupons view model; three carry nothing, and OpenError carries
 * the AppError that the error screen shows.
 */
package com.velvaren.syvazo.couponcenter.mycoupons.viewmodel

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.domain.error.AppError

/** Where the user's coupons screen sends the user. */
sealed interface MyCouponsEvent : NavigationEvent {

    data object OpenGooglePlay : MyCouponsEvent

    data object OpenAccountOrOffers : MyCouponsEvent

    data object CloseWithoutResult : MyCouponsEvent

    data class OpenError(val error: AppError) : MyCouponsEvent
}
