/*
 * Reports whether any checkout-flow screen is attached to the activity, under the CART context.
 * The flow covers cart browsing, address, delivery method and point, payment method, online and
 * order payment, payment error, summary and thank-you screens. shouldBlock asks isBlockingFragment
 * about each of the activity's fragments, and the any result goes through skipWhenHidden before
 * being returned.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.address.common.view.BaseAddressFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.payment.method.view.PaymentMethodsFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.purchase.error.view.PaymentErrorFragment
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsFragment
import com.velvaren.syvazo.purchase.form.delivery.view.DeliveryMethodsFragment
import com.velvaren.syvazo.purchase.form.main.view.NewDeliveryPointMapFragment
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormFragment
import com.velvaren.syvazo.purchase.onlinepayment.view.PurchaseOnlinePaymentFragment
import com.velvaren.syvazo.purchase.order.view.PurchaseOrderPaymentFragment
import com.velvaren.syvazo.purchase.summary.view.PurchaseSummaryFragment
import com.velvaren.syvazo.purchase.thankyoupage.view.PurchaseThankYouPageFragment
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

class InAppCartBlock : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.CART

    /**
     * any stops at the first match. For example, with an unrelated fragment followed by a
     * CartBrowserFragment, the second check returns true and skipWhenHidden receives true. With no
     * matching fragment, it receives false.
     */
    override fun shouldBlock(activity: PanelActivity): Boolean =
        activity.supportFragmentManager.fragments.any { fragment ->
            isBlockingFragment(fragment)
        }.skipWhenHidden()

    /**
     * Twelve types are listed; a new checkout screen must be added here or it won't count. The
     * `is` checks also accept subclasses, so every screen extending BaseAddressFragment matches.
     */
    fun isBlockingFragment(fragment: Fragment): Boolean =
        when (fragment) {
            is BaseAddressFragment,
            is CartBrowserFragment,
            is DeliveryMethodsFragment,
            is DeliveryPointsFragment,
            is NewDeliveryPointMapFragment,
            is PaymentErrorFragment,
            is PurchaseFormFragment,
            is PurchaseOnlinePaymentFragment,
            is PurchaseOrderPaymentFragment,
            is PurchaseSummaryFragment,
            is PurchaseThankYouPageFragment,
            is PaymentMethodsFragment,
                -> true

            else -> false
        }
}
