/*
 * Builds the view state of an online order return form from its initial settings. create walks the
 * returnable products in order and turns each product with a null categoryName into its own row.
 * Products that share a non-null categoryName become one promotion row, placed where the first
 * member appears. The other methods build the product entries, the rows and the tooltips. No state
 * is kept between calls, and every callback built here writes back to the passed view model
 * through updateQuantity, showTooltip or updateItemSelection.
 */
package com.velvaren.syvazo.order.returnform.view

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnInitialSettings
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnProductDetails
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip
import com.velvaren.syvazo.extension.chooseValue
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.returnform.view.returnitem.OnlineOrderReturnFormReturnItemViewEntity
import com.velvaren.syvazo.order.returnform.view.returnitem.product.OnlineOrderReturnFormProductItemViewEntity
import com.velvaren.syvazo.order.returnform.viewModel.OnlineOrderReturnFormViewModel
import com.velvaren.syvazo.ui.components.counter.CounterViewEntity
import com.velvaren.syvazo.ui.components.tooltip.TooltipColorType
import com.velvaren.syvazo.ui.components.tooltip.TooltipViewEntity
import com.velvaren.syvazo.ui.components.tooltip.TooltipViewEntityFactory
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory

import java.math.BigDecimal

/** Makes the return form's rows from the order's returnable products, a promotion's products in one row. */
internal class OnlineOrderReturnFormViewEntityFactory {

    fun create(
        returnInitialSettings: OnlineOrderReturnInitialSettings,
        viewModel: OnlineOrderReturnFormViewModel
    ): OnlineOrderReturnFormViewEntity {
        // Rows in display order; the list is also searched by groupId so that each promotion group
        // gets only one row.
        val itemsViewEntities = mutableListOf<OnlineOrderReturnFormReturnItemViewEntity>()
        // The null key also lands in this map but is never looked up, because only non-null names
        // reach the lookup below.
        val productsWithTheSameGroupId =
            returnInitialSettings.products.groupBy { groupId -> groupId.categoryName }

        // Products sharing a group id are shown once, as a single promotion item
        returnInitialSettings.products.forEachIndexed { index, returnProductDetails ->
            val groupedProducts =
                itemsViewEntities.find { it.groupId == returnProductDetails.categoryName }
            // A grouped product whose group already has a row matches neither branch and adds
            // nothing: for [P(x), Q(x)], P builds a row holding both P and Q, and at Q the find
            // succeeds, so Q is skipped.
            if (returnProductDetails.categoryName != null && groupedProducts == null) {
                val productsWithSameGroupId =
                    productsWithTheSameGroupId[returnProductDetails.categoryName]
                productsWithSameGroupId?.let { products ->
                    val groupedProductsViewEntities = products.map {
                        // Every member gets the first member's index, but itemPosition is only
                        // used by counter callbacks, and grouped products never get a counter.
                        createProductItemViewEntity(it, viewModel, index)
                    }
                    // The first member's details alone set the row's availability, tooltip and
                    // info button.
                    val productsWithSameGroupId = createReturnItemViewEntity(
                        isPromotionAvailable = true,
                        returnProductDetails = returnProductDetails,
                        productViewEntities = groupedProductsViewEntities,
                        isSeparatorVisible = false,
                        viewModel = viewModel
                    )
                    itemsViewEntities.add(productsWithSameGroupId)
                }
            } else if (returnProductDetails.categoryName == null) {
                val productViewEntity = createProductItemViewEntity(returnProductDetails, viewModel, index)
                val groupedProducts = listOf(productViewEntity)
                // A separator is drawn only between two consecutive ungrouped rows: for [A(null),
                // B(null), C(x)], A gets one, B does not because a promotion row follows, and the
                // last product never does.
                val isItemSeparatorVisible =
                    index != returnInitialSettings.products.size - 1 && returnInitialSettings.products.getOrNull(index + 1)?.categoryName == null
                val itemsViewEntity = createReturnItemViewEntity(
                    isPromotionAvailable = false,
                    returnProductDetails = returnProductDetails,
                    productViewEntities = groupedProducts,
                    isSeparatorVisible = isItemSeparatorVisible,
                    viewModel = viewModel
                )
                itemsViewEntities.add(itemsViewEntity)
            }
        }
        return OnlineOrderReturnFormViewEntity(
            returnInformationTitle = returnInitialSettings.returnInformationTitle.toLabel(),
            returnInformationMessage = returnInitialSettings.returnInformationMessage.toMarkupLabel(),
            itemsViewEntities = itemsViewEntities,
            totalCost = Money.fromBigDecimal(BigDecimal.ZERO),
            merchantId = returnInitialSettings.merchantId
        )
    }

    fun createReturnItemViewEntity(
        isPromotionAvailable: Boolean,
        returnProductDetails: OnlineOrderReturnProductDetails,
        productViewEntities: List<OnlineOrderReturnFormProductItemViewEntity>,
        isSeparatorVisible: Boolean,
        viewModel: OnlineOrderReturnFormViewModel
    ): OnlineOrderReturnFormReturnItemViewEntity {
        // Promotion rows carry the ribbon, icon and groupId that create later matches on, and they
        // ignore the isSeparatorVisible argument, always passing false.
        return if (isPromotionAvailable) {
            OnlineOrderReturnFormReturnItemViewEntity(
                isAvailable = returnProductDetails.returnReported,
                ribbonViewEntity = RibbonViewEntityFactory.createPromotionRibbon(),
                icon = Image.fromResource(R.drawable.a),
                products = productViewEntities,
                isSelected = false,
                isSeparatorVisible = false,
                groupId = returnProductDetails.categoryName,
                tooltipViewEntity = returnProductDetails.tooltip?.let {
                    createTooltipViewEntity(
                        tooltip = it,
                        viewModel = viewModel
                    )
                },
                onInfoButtonClicked = returnProductDetails.tooltipDetails?.let {
                    {
                        // The info button handler exists only when tooltipDetails is non-null;
                        // otherwise the row gets a null handler.
                        viewModel.showTooltip(
                            TooltipDetailsViewEntityFactory.create(it)
                        )
                    }
                },
                onItemSelected = viewModel::updateItemSelection
            )
        } else {
            OnlineOrderReturnFormReturnItemViewEntity(
                isAvailable = returnProductDetails.returnReported,
                ribbonViewEntity = null,
                groupId = null,
                icon = null,
                products = productViewEntities,
                isSelected = false,
                isSeparatorVisible = isSeparatorVisible,
                onInfoButtonClicked = returnProductDetails.tooltipDetails?.let {
                    {
                        viewModel.showTooltip(
                            TooltipDetailsViewEntityFactory.create(it)
                        )
                    }
                },
                tooltipViewEntity = returnProductDetails.tooltip?.let {
                    createTooltipViewEntity(
                        tooltip = it,
                        viewModel = viewModel
                    )
                },
                onItemSelected = viewModel::updateItemSelection
            )
        }
    }

    fun createProductItemViewEntity(
        productDetails: OnlineOrderReturnProductDetails,
        viewModel: OnlineOrderReturnFormViewModel,
        itemPosition: Int
    ): OnlineOrderReturnFormProductItemViewEntity {
        // A counter is offered only for an ungrouped product with quantity above 1 whose
        // returnReported flag is true.
        val isQuantityChangeAvailable =
            productDetails.quantity > 1 && productDetails.categoryName == null && productDetails.returnReported
        // The counter starts at the full quantity and can go down to 1. Each step reports
        // itemPosition, which is the index in the settings product list, not the row index: for
        // [P(x), Q(x), R(null)], R sits in row 1 but reports position 2.
        return OnlineOrderReturnFormProductItemViewEntity(
            productId = productDetails.id,
            lineIds = productDetails.giftCardNumbers,
            image = productDetails.imageUrl,
            title = productDetails.title.toLabel(),
            author = productDetails.creators.text.toLabel(),
            totalPrice = productDetails.price.amount.multiply(
                BigDecimal.valueOf(productDetails.quantity.toLong())
            ).let {
                // The line total is the unit amount times the quantity, for example 12.50 × 3 =
                // 37.50, turned into a money label.
                Money.fromBigDecimal(it).toLabel()
            },
            unitPrice = productDetails.price,
            quantityLabel = Label.format(
                (!isQuantityChangeAvailable).chooseValue(
                    trueValue = R.string.E,
                    falseValue = R.string.F
                ) as Int,
                productDetails.quantity.toString()
            ),
            quantity = productDetails.quantity,
            counter = if (isQuantityChangeAvailable) CounterViewEntity(
                initialValue = productDetails.quantity,
                initialMin = 1,
                initialMax = productDetails.quantity,
                onValueIncreased = {
                    onQuantityIncreased(
                        viewModel,
                        itemPosition,
                        it.toInt()
                    )
                },
                onValueDecreased = {
                    onQuantityDecreased(
                        viewModel,
                        itemPosition,
                        it.toInt()
                    )
                }
            ) else null
        )
    }

    fun createTooltipViewEntity(
        tooltip: Tooltip,
        viewModel: OnlineOrderReturnFormViewModel
    ): TooltipViewEntity {
        // Builds a white tooltip whose tap is routed through onTooltipClicked with the same
        // tooltip and view model.
        return TooltipViewEntityFactory.create(
            tooltip = tooltip,
            tooltipColorType = TooltipColorType.WHITE,
            onTooltipClicked = {
                onTooltipClicked(tooltip, viewModel)
            }
        )
    }

    private fun onTooltipClicked(
        tooltip: Tooltip,
        viewModel: OnlineOrderReturnFormViewModel
    ) {
        // Nothing is shown unless the tooltip has details and the details factory returns a
        // non-null entity.
        tooltip.details?.let { details ->
            TooltipDetailsViewEntityFactory.create(details)?.let {
                viewModel.showTooltip(it)
            }
        }
    }

    private fun onQuantityIncreased(
        viewModel: OnlineOrderReturnFormViewModel,
        itemPosition: Int,
        quantity: Int
    ) {
        // Both counter directions forward the counter's new absolute value in the same way, so the
        // view model receives a count rather than a step.
        viewModel.updateQuantity(itemPosition, quantity)
    }

    private fun onQuantityDecreased(
        viewModel: OnlineOrderReturnFormViewModel,
        itemPosition: Int,
        quantity: Int
    ) {
        viewModel.updateQuantity(itemPosition, quantity)
    }
}
