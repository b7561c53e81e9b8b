/*
 * Routes coupon-center navigation requests to the app-wide and system navigators, with each method
 * forwarding a single call. It extends CustomizableNavigator by passing the activity navigator to
 * the superclass. It keeps the app and system navigators for its own methods.
 */
package com.velvaren.syvazo.couponcenter

import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.couponcenter.activation.viewmodel.CouponActivationEvent
import com.velvaren.syvazo.couponcenter.details.view.CouponDetailsArgs
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.subscription.SubscriptionAccountSource
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource

@StabilityInferred(parameters = 0)
class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator,
    private val systemNavigator: SystemNavigator
) : CustomizableNavigator(activityNavigator) {

    fun showError(error: AppError) =
        appNavigator.openAppError(error)

    /**
     * Only the coupon id is forwarded, and the other fields of CouponDetailsArgs are not used
     * here.
     */
    fun openCouponDetails(args: CouponDetailsArgs) =
        appNavigator.openCoupon(args.couponId)

    fun openSystemSettings() =
        systemNavigator.openAppSettings()

    /**
     * Forwards the event's comment and request code unchanged.
     */
    fun openLogin(event: CouponActivationEvent.OpenLogin) =
        appNavigator.openLoginWithRequestCode(event.comment, event.requestCode)

    /**
     * Every call opens the offer chooser with SubscriptionAccountSource and the DESTINATION
     * source, whoever the caller is.
     */
    fun openSubscriptionOffers() =
        appNavigator.openSubscriptionOfferChooser(
            SubscriptionAccountSource,
            SubscriptionOfferChooserSource.DESTINATION
        )
}
