/*
 * Builds the cart-browser item for a renewal offer from three parts: a checkbox header, the
 * expiring and savings labels, and the variant selector. Header content, labels and selector all
 * come from SectionSubscriptionCommonFactory, so they match the other subscription section built
 * from the same offer.
 */
package com.velvaren.syvazo.purchase.subscription.factory

import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.purchase.browser.list.view.adapter.SectionSubscriptionRenewalCartBrowserItem
import com.velvaren.syvazo.purchase.subscription.SectionSubscriptionActions
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState
import com.velvaren.syvazo.ui.compose.subscription.renewal.SectionSubscriptionRenewalUiState
import com.velvaren.syvazo.ui.compose.subscription.renewal.header.SectionSubscriptionRenewalHeaderUiState
import org.koin.core.annotation.Factory

@Factory
class SectionSubscriptionRenewalFactory(
    private val commonFactory: SectionSubscriptionCommonFactory,
) {

    fun createBrowserItem(
        model: CartSubscriptionOffer,
        actions: SectionSubscriptionActions,
    ) = SectionSubscriptionRenewalCartBrowserItem(
        content = SectionSubscriptionRenewalUiState(
            header = createRenewalHeader(model, actions),
            expiringAndSavings = commonFactory.createExpiringAndSavings(model, actions),
            selector = commonFactory.createSelectContent(model.selectedSubscriptionVariant, actions),
        )
    )

    private fun createRenewalHeader(
        model: CartSubscriptionOffer,
        actions: SectionSubscriptionActions,
    ) = SectionSubscriptionRenewalHeaderUiState(
        checkbox = CheckboxUiState(
            enabled = true,
            checked = model.isSubscriptionSelected,
        ),
        onCheckboxClick = { onRenewalCheckChanged(actions, model) },
        content = commonFactory.createHeaderContent(model, actions)
    )

    private fun onRenewalCheckChanged(actions: SectionSubscriptionActions, model: CartSubscriptionOffer) {
        actions.onCheckChanged(model.isSubscriptionSelected)
    }
}
