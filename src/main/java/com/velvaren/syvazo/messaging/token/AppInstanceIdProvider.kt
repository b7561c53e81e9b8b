/*
 * Fetches the instance ID once, at construction, on the IO scheduler and publishes it as a
 * read-only StateFlow of HmsInstanceId.
 */
package com.velvaren.syvazo.messaging.token

import com.velvaren.syvazo.platformdevice.HmsInstanceId
import com.velvaren.syvazo.platformdevice.PlatformInstanceIdProvider
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class AppInstanceIdProvider(supplier: AppInstanceIdSupplier) : PlatformInstanceIdProvider {

    /**
     * Stays null until the supplier succeeds; on error it stays null and the failure is only
     * logged.
     */
    private val tokenState = MutableStateFlow<HmsInstanceId?>(null)

    /**
     * Exposes the mutable state only through the StateFlow type, so callers can observe it but not
     * set it.
     */
    override val instanceIdFlow: StateFlow<HmsInstanceId?>
        get() = tokenState

    init {
        supplier.supplyToken()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { token -> tokenState.value = HmsInstanceId(token) },
                { error ->
                    onSupplyError(error)
                }
            )
    }

    private fun onSupplyError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while supplying Instance ID token.")
    }
}
