/*
 * Backs the maintenance break screen: it reads the error once from the args, sends back navigation
 * to the landing screen, and reports the error to analytics as a throwable when asked.
 */
package com.velvaren.syvazo.common.error.maintenancebreak.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.error.MaintenanceBreakError
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

class MaintenanceBreakErrorViewModel(
    args: MaintenanceBreakErrorArgs,
    private val navigator: AppNavigator,
    private val analytics: ErrorAnalytics
) : AutoDisposableViewModel() {

    private val error: MaintenanceBreakError = args.error

    fun navigateBack() {
        navigator.openLanding()
    }

    fun logError() {
        analytics.logError(error.toThrowable())
    }

}
