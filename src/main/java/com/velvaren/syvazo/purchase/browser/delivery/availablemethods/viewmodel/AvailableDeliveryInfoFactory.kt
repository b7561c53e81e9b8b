/*
 * Converts domain delivery-method categories into screen UI state, working down from category to
 * section to method to price. Each level maps its list in order, so the output order matches the
 * input order. Optional domain fields stay null and are not given defaults. The only outside
 * behaviour passed in is the banner's expand callback.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.banner.infobanner.MarkupInfoBanner
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethod
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodCategory
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodSection
import com.velvaren.syvazo.domain.delivery.DeliveryMethodPrice
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodCategoryUiState
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodPriceUiState
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodSectionUiState
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodUiState
import com.velvaren.syvazo.ui.compose.markup.collapsible.MarkupInfoBannerCollapsibleUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance for each injection, and the class keeps no state, so each result
 * depends only on the arguments.
 */
@Factory
class AvailableDeliveryInfoFactory {

    /**
     * Returns one category state per input category. An empty list gives an empty list, and the
     * same callback goes to every category that has a banner.
     */
    fun toCategoryUiStates(
        categories: List<AvailableDeliveryMethodCategory>,
        onExpandBannerClick: () -> Unit,
    ) = categories.map {
        AvailableDeliveryMethodCategoryUiState(
            header = it.header,
            topBanner = it.markupInfoBanner?.toCollapsibleUiState(onExpandBannerClick),
            sections = it.sections.map { it.toSectionUiState() },
            footer = it.markupFooter?.toLabel(),
        )
    }

    /**
     * Wraps the banner, then sets onExpandClick on the copy, so expand clicks reach the caller's
     * handler.
     */
    private fun MarkupInfoBanner.toCollapsibleUiState(
        onExpandBannerClick: () -> Unit,
    ) = MarkupInfoBannerCollapsibleUiState(this)
        .copy(onExpandClick = onExpandBannerClick)

    private fun AvailableDeliveryMethodSection.toSectionUiState() = AvailableDeliveryMethodSectionUiState(
        items = deliveryMethods.map { it.toMethodUiState() },
    )

    private fun AvailableDeliveryMethod.toMethodUiState() = AvailableDeliveryMethodUiState(
        icon = imageUrls,
        name = name,
        description = description,
        price = price?.toPriceUiState(),
        additionalInfo = additionalInfo?.toLabel(),
        deliveryInfo = deliveryInfo?.toLabel(),
    )

    /**
     * Only regularPrice is required. Each of the other three prices maps to null when it is
     * absent.
     */
    private fun DeliveryMethodPrice.toPriceUiState() = AvailableDeliveryMethodPriceUiState(
        regularPrice = regularPrice.toTextUiState(),
        discountPrice = discountPrice?.toTextUiState(),
        regularSupplementaryPrice = regularSupplementaryPrice?.toTextUiState(),
        discountSupplementaryPrice = discountSupplementaryPrice?.toTextUiState(),
    )

    private fun MarkupString.toTextUiState() = MarkupTextUiState.fromMarkup(value)
}
