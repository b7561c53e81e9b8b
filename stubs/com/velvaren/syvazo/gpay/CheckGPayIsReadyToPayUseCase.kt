package com.velvaren.syvazo.gpay

import io.reactivex.Single

/**
 * Stand-in for the Google Pay readiness check (Google Play services' PaymentsClient.isReadyToPay,
 * not available here): Google Pay is never ready unless a test's own call sets it.
 */
class CheckGPayIsReadyToPayUseCase(
    var isReadyToPay: Boolean = false,
) {
    operator fun invoke(): Single<Boolean> = Single.fromCallable { isReadyToPay }
}
