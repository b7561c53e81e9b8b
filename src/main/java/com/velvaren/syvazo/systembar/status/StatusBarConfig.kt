/*
 * Sorts fragment classes into status bar treatments for StatusBarColorFactory. The factory checks
 * these sets in the order handleManually, nullColor, secondaryBackground, paymentError, thankYou
 * and premiumOffer, so a class placed in two sets takes the treatment of the earlier one. Classes
 * in no set get the primary background colour. Membership is by exact KClass, so a subclass of a
 * listed fragment is not matched. These sets are separate from the navigation bar lists, and one
 * class can be treated differently on each bar.
 */
package com.velvaren.syvazo.systembar.status

import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.categories.view.ProductCategoryListFragment
import com.velvaren.syvazo.common.error.business.view.BusinessErrorFragment
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.feature.onboarding.OnboardingFragment
import com.velvaren.syvazo.infopopup.view.InfoPopUpFragment
import com.velvaren.syvazo.permission.pushnotification.view.PushNotificationPermissionFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.purchase.error.view.PaymentErrorFragment
import com.velvaren.syvazo.scancode.empty.view.EmptyResultFragment
import com.velvaren.syvazo.storepurchase.standscanner.view.StoreStandScannerFragment
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageFragment
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferFragment
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentFragment
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalFragment
import com.velvaren.syvazo.voting.bestsellers.fragments
import com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewFragment

object StatusBarConfig {

    /**
     * Checked first among the sets, so WhatsNewFragment takes this treatment and its entry in
     * nullColorFragments has no effect.
     */
    val handleManuallyFragments = setOf(
        BusinessErrorFragment::class,
        CartBrowserFragment::class,
        WhatsNewFragment::class,
    ) + fragments

    /**
     * OnboardingFragment and InfoPopUpFragment get a null status colour here, while the navigation
     * bar handles them manually.
     */
    val nullColorFragments = setOf(
        EmptyResultFragment::class,
        InfoPopUpFragment::class,
        OnboardingFragment::class,
        PushNotificationPermissionFragment::class,
        StoreStandScannerFragment::class,
        SubscriptionPaymentFragment::class,
        SubscriptionRenewalFragment::class,
        WhatsNewFragment::class,
        AccountFragment::class,
    )

    /**
     * Only these two classes get the secondary background on the status bar; any other class needs
     * its own entry.
     */
    val secondaryBackgroundFragments = setOf(
        HomeFragment::class,
        ProductCategoryListFragment::class,
    )

    val premiumOfferFragments = setOf(
        SubscriptionPremiumOfferFragment::class,
    )

    /**
     * Unlike the other sets, this one is internal. It is matched after paymentErrorFragments and
     * before premiumOfferFragments, and the three sets share no class.
     */
    internal val thankYouFragments = setOf(
        SubscriptionThankYouPageFragment::class,
    )

    /**
     * Maps to the negative content colour in StatusBarColorFactory.
     */
    val paymentErrorFragments = setOf(
        PaymentErrorFragment::class,
    )
}
