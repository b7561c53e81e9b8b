package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.SectionSubscriptionUiState

/**
 * The cart list's row offering the subscription, drawn from [content].
 */
class SectionSubscriptionCartBrowserItem(
    val content: SectionSubscriptionUiState,
) : CartBrowserItem(CartBrowserItemViewType.SECTION_SUBSCRIPTION)
