/*
 * Backs the business error screen. The view state is computed once, at construction, from the
 * theme in the args. Help center navigation and error logging run only when the screen calls them.
 */
package com.velvaren.syvazo.common.error.business.viewmodel

import com.velvaren.syvazo.common.error.business.view.BusinessErrorViewEntity
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class BusinessErrorViewModel(
    private val args: BusinessErrorArgs,
    private val navigator: AppNavigator,
    private val analytics: ErrorAnalytics,
    private val factory: BusinessErrorViewEntityFactory
) : AutoDisposableViewModel() {

    private val mutableViewState = MutableStateFlow(buildViewEntity())
    /**
     * Because of filterNotNull, collectors receive no value at all when the theme is null or has
     * no dedicated entity.
     */
    val viewState = mutableViewState.asStateFlow().filterNotNull()

    fun buildViewEntity(): BusinessErrorViewEntity? {
        return args.themeRes?.let {
            factory.createForTheme(it)
        }
    }

    fun navigateBack() {
        // Despite the name, this opens the help center instead of going to a previous screen.
        navigator.openHelpCenter()
    }

    fun logError() {
        analytics.logError(args.error.toThrowable())
    }
}
