/*
 * Builds the sort-order hint shown for a product's merchant list, together with the arguments for
 * the tooltip sheet it opens.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.domain.product.MerchantSortOrderInfo
import com.velvaren.syvazo.domain.product.MerchantsInfo
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.viewentity.ProductMerchantsSortViewEntity
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory

import org.koin.core.annotation.Factory

@Factory
class MerchantSortInfoFactory(
    val resources: ProductResources,
) {
    fun createSortInfoViewEntity(
        merchantsInfo: MerchantsInfo,
        onSortInfoClick: (args: TooltipDetailsSheetArgs) -> Unit,
    ): ProductMerchantsSortViewEntity? {
        // Without sort-order info there is no hint at all, and the caller receives null.
        val sortInfo = merchantsInfo.sortOrderInfo ?: return null

        // The row shows the subtitle. The tooltip args are built inside the click lambda, so a
        // fresh set is made on each click rather than up front.
        return ProductMerchantsSortViewEntity(
            sortOrderText = sortInfo.subtitle.toMarkupLabel(),
            sortOrderClick = {
                onSortInfoClick(createTooltipArgs(sortInfo))
            },
        )
    }

    /**
     * The tooltip takes the sort info's title, uses its description as the subtitle, and gets its
     * button label from ProductResources.
     */
    fun createTooltipArgs(sortInfo: MerchantSortOrderInfo) =
        TooltipDetailsSheetArgs(
            tooltipDetailsEntity = TooltipDetailsViewEntityFactory.create(
                TooltipDetails(
                    title = sortInfo.title,
                    subtitle = sortInfo.description,
                    buttonTitle = resources.tooltipButtonText()
                )
            )
        )
}
