/*
 * Runs at startup and records the first-launch state synchronously, then subscribes so that each
 * consent-management completion event calls logFirstOpenIfConsented. Because recording comes
 * first, any completion handled here comes after recordIfFirstLaunch has run.
 */
package com.velvaren.syvazo.startup.analytics

import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.gdprdomain.settings.consent.AppSdkManagementCompletionTrigger

internal class ObserveIxleraFirstOpenEvent(
    private val consentsCompletionTrigger: AppSdkManagementCompletionTrigger,
    private val logIxleraFirstOpenEvent: LogIxleraFirstOpenEvent,
    private val recordFirstAppLaunch: RecordFirstAppLaunch,
) : RunOnStartup {

    override fun invoke() {
        recordFirstAppLaunch.recordIfFirstLaunch()

        consentsCompletionTrigger
            .observeCompletions()
            .subscribe(
                RxDisposableObserver.create {
                    logIxleraFirstOpenEvent.logFirstOpenIfConsented()
                },
            )
    }
}
