/*
 * Groups the three confirmation use cases into one injectable holder, and Koin builds a new one
 * per injection.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase

import org.koin.core.annotation.Factory

@Factory
internal class RemoveAccountConfirmationUseCases(
    val requestRemoval: RequestAccountRemoval,
    val resendEmail: ResendAccountRemovalEmail,
    val observeResendCountdown: ObserveResendCountdown,
)
