package com.velvaren.syvazo.common.error.unauthorizedlink.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel

/** The screen shown for a link the user may not open: its button leads back to the landing screen. */
class UnauthorizedLinkErrorViewModel(
    private val navigator: AppNavigator,
) : AutoDisposableViewModel() {

    fun navigateBack() {
        navigator.openLanding()
    }
}
