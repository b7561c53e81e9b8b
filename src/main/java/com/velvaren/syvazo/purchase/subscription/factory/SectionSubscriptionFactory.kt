/*
 * Builds the cart-browser item for a subscription offer. It combines its own switch header,
 * benefits slider, details row and consents with the labels and selector from
 * SectionSubscriptionCommonFactory. createCartBrowserItem is the entry point, and the other public
 * builders feed it but can also be called alone. Click lambdas capture the offer and actions, then
 * forward to the matching SectionSubscriptionActions callback.
 */
package com.velvaren.syvazo.purchase.subscription.factory

import androidx.annotation.VisibleForTesting
import com.velvaren.syvazo.common.markup.toText
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.purchase.cart.ProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionConsents
import com.velvaren.syvazo.purchase.browser.list.view.adapter.SectionSubscriptionCartBrowserItem
import com.velvaren.syvazo.purchase.subscription.SectionSubscriptionActions
import com.velvaren.syvazo.ui.compose.consent.ConsentUiState
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item.CardBenefitUiState
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider.CardBenefitSliderUiState
import com.velvaren.syvazo.ui.compose.subscription.consents.SubscriptionConsentsUiState
import com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.SectionSubscriptionUiState
import com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.details.DetailsUiState
import com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.header.SectionSubscriptionHeaderUiState
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class SectionSubscriptionFactory(
    private val commonFactory: SectionSubscriptionCommonFactory,
) {

    /**
     * Each optional part of the content is null when its source field on the offer is null. The
     * selector is always built from selectedSubscriptionVariant.
     */
    fun createCartBrowserItem(
        model: CartSubscriptionOffer,
        actions: SectionSubscriptionActions,
    ): SectionSubscriptionCartBrowserItem = SectionSubscriptionCartBrowserItem(
        content = SectionSubscriptionUiState.Content(
            header = createHeader(model, actions),
            expiringAndSavings = commonFactory.createExpiringAndSavings(model, actions),
            benefits = model.benefits
                ?.takeIf(List<ProcessedCartSubscriptionBenefit>::isNotEmpty)
                ?.let(::createBenefitsSlider),
            details = model.subscriptionDetails?.let { benefitsDetails ->
                DetailsUiState(
                    label = MarkupTextUiState(benefitsDetails.toText()),
                    onClick = { onSelectorClickWithOffer(actions, model, it) }
                )
            },
            selector = commonFactory.createSelectContent(model.selectedSubscriptionVariant, actions),
            consents = model.consents?.let { consents -> createConsents(consents, actions) }
        )
    )

    /**
     * Makes one card per benefit, kept in list order. Each card has no title, uses the description
     * markup as its subtitle and takes BACKGROUND_SECONDARY as its border.
     */
    fun createBenefitsSlider(model: List<ProcessedCartSubscriptionBenefit>): CardBenefitSliderUiState = CardBenefitSliderUiState(
        items = model.map {
            CardBenefitUiState(
                image = it.imageUrls,
                title = null,
                subtitle = it.description.let(MarkupTextUiState::fromMarkup),
                borderColor = ColorName.BACKGROUND_SECONDARY
            )
        }
    )

    /**
     * Each checkbox change goes directly to its own consent action, carrying only the checked flag
     * and not the offer.
     */
    fun createConsents(
        model: SubscriptionConsents,
        actions: SectionSubscriptionActions,
    ): SubscriptionConsentsUiState = SubscriptionConsentsUiState(
        regulations = ConsentUiState.from(model.regulation),
        startSubscription = ConsentUiState.from(model.startPayment),
        onRegulationsCheckChanged = actions.onConsentRegulationsClick,
        onStartSubscriptionCheckChanged = actions.onConsentStartSubscriptionClick
    )

    /**
     * Visible internally so tests can check the header. The switch starts from the offer's
     * isSubscriptionSelected.
     */
    @VisibleForTesting
    internal fun createHeader(
        model: CartSubscriptionOffer,
        actions: SectionSubscriptionActions,
    ) = SectionSubscriptionHeaderUiState(
        switch = SwitchUiState(
            checked = model.isSubscriptionSelected
        ),
        onCheckedChanged = { onCheckChangedWithOffer(actions, model, it) },
        content = commonFactory.createHeaderContent(model, actions),
    )

    private fun onCheckChangedWithOffer(
        actions: SectionSubscriptionActions,
        model: CartSubscriptionOffer,
        selected: Boolean,
    ) {
        actions.onCheckChanged(model.isSubscriptionSelected)
    }

    private fun onSelectorClickWithOffer(
        actions: SectionSubscriptionActions,
        model: CartSubscriptionOffer,
        text: String,
    ) {
        actions.onDetailsClick(model)
    }
}
