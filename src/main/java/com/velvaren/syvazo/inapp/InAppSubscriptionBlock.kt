/*
 * Decides whether in-app messages in the SUBSCRIPTION context are blocked while a subscription
 * purchase screen is open. shouldBlock(activity) passes the activity's fragment manager and the
 * isSubscriptionOpened predicate to anyFragmentMatches. It then routes the resulting flag through
 * resolveBlocked, which returns skipWhenHidden's answer for it.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment

import com.velvaren.syvazo.common.extension.anyFragmentMatches
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.subscriptionpurchase.common.fail.view.SubscriptionPaymentFailFragment
import com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.view.SubscriptionOnlinePaymentFragment
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageFragment
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferFragment
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentFragment
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalFragment
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext
import com.velvaren.syvazo.variants.view.SubscriptionVariantsSheet

class InAppSubscriptionBlock : InAppBlock {

    override val blockContext: InAppBlockContext = InAppBlockContext.SUBSCRIPTION

    override fun shouldBlock(activity: PanelActivity): Boolean {
        val fragmentManager = activity.supportFragmentManager
        return resolveBlocked(anyFragmentMatches(fragmentManager, ::isSubscriptionOpened))
    }

    /**
     * Covers the premium offer, online payment, payment failure, payment, renewal and thank-you
     * screens, plus the variants sheet. A new purchase screen must be added here, or it will not
     * count as an open subscription screen.
     */
    fun isSubscriptionOpened(fragment: Fragment) =
        fragment is SubscriptionPremiumOfferFragment ||
            fragment is SubscriptionOnlinePaymentFragment ||
            fragment is SubscriptionPaymentFailFragment ||
            fragment is SubscriptionPaymentFragment ||
            fragment is SubscriptionRenewalFragment ||
            fragment is SubscriptionThankYouPageFragment ||
            fragment is SubscriptionVariantsSheet

    fun resolveBlocked(blocked: Boolean) = skipWhenHidden(blocked)
}
