package com.velvaren.syvazo.cc.viewmodel

/** What the duplicate reservation prompt's buttons ask: reserve again, or leave it. */
sealed interface CCReservationPromptEvent {
    data object ProceedWithReservation : CCReservationPromptEvent
    data object CancelReservation : CCReservationPromptEvent
}
