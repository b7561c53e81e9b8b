package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.ui.compose.subscription.renewal.SectionSubscriptionRenewalUiState

/**
 * The cart list's row offering to renew a lapsed subscription, drawn from [content].
 */
class SectionSubscriptionRenewalCartBrowserItem(
    val content: SectionSubscriptionRenewalUiState,
) : CartBrowserItem(CartBrowserItemViewType.SECTION_SUBSCRIPTION_RENEWAL)
