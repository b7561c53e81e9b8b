/*
 * Gives the welcome coupon screen a single action, going back, which is handed on to the shared
 * AppNavigator.
 */
package com.velvaren.syvazo.subscriptiondetails.coupon.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel

internal class WelcomeCouponFragmentViewModel(
    private val appNavigator: AppNavigator
) : AutoDisposableViewModel() {

    fun navigateBack() {
        appNavigator.navigateBack()
    }
}
