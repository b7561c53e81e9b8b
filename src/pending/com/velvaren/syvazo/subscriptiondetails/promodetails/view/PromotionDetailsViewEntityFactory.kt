/*
 * Turns promotion domain data into the three kinds of list entries shown in the promotion details
 * list. Regulations become expandable text, and a count becomes a pluralised label. Each
 * PromotionProduct becomes a ProductListItemViewEntity whose click callbacks close over the
 * product and the given PromotionDetailsItemActions. The private helpers route those callbacks to
 * the matching action.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.view

import android.view.View
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.PluralStringParams
import com.velvaren.syvazo.common.view.ProductAverageRatingViewEntity
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.box.BoxHeader
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionRegulation
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProduct
import com.velvaren.syvazo.subscriptiondetails.R
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.PromotionDetailsItemActions
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.params.NavigateToProductParams
import com.velvaren.syvazo.ui.components.energyclass.EnergyClassFactory
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntityFactory
import com.velvaren.syvazo.ui.components.profit.ProfitFactory
import com.velvaren.syvazo.ui.lists.common.viewentities.NoShortcutActionViewEntity
import com.velvaren.syvazo.ui.lists.expandable.text.ExpandableTextViewEntity
import com.velvaren.syvazo.ui.lists.product.ProductListItemViewEntity
import com.velvaren.syvazo.ui.thumbnail.ThumbnailsViewEntity

class PromotionDetailsViewEntityFactory(
    private val profitFactory: ProfitFactory,
    private val energyClassFactory: EnergyClassFactory
) {

    /**
     * The title goes into a box header and the description becomes the expandable body text.
     */
    fun createRegulationViewEntity(regulation: PromotionRegulation) = ExpandableTextViewEntity(
        header = BoxHeader(regulation.title),
        text = Label.fromText(regulation.description)
    )

    /**
     * The count both selects the plural form of promotion_details_product_count and is passed
     * along with it as its parameter.
     */
    fun createProductCountViewEntity(productCount: Int) =
        ProductCountViewEntity(Label.fromPluralParams(PluralStringParams(R.plurals.promotion_details_product_count, productCount)))

    /**
     * Optional fields such as creators, subtitle, ribbon and price ribbon become null, or an empty
     * ribbon list, when the product lacks them.
     */
    fun createProductListItemViewEntity(
        product: PromotionProduct,
        actions: PromotionDetailsItemActions
    ): ProductListItemViewEntity =
        ProductListItemViewEntity(
            id = product.id,
            code = product.purchaseIds,
            title = Label.fromText(product.title.text),
            thumbnails = ThumbnailsViewEntity(product.thumbnails),
            price = ProductPriceViewEntityFactory.create(product.price),
            ribbons = listOfNotNull(product.priceRibbon?.let(RibbonViewEntityFactory::createPriceRibbonViewEntity)),
            averageRating = ProductAverageRatingViewEntity(product.averageRating.value),
            productCreatorsName = product.creators?.text?.let(Label::fromText),
            packingOption = product.subtitle?.text?.let(Label::fromText),
            ribbon = product.ribbon?.let(RibbonViewEntityFactory::createProductRibbonViewEntity),
            mainMarkup = product.markups.getOrNull(0)?.text?.let(Label::fromText),
            additionalMarkups = product.markups.drop(1).map { Label.fromText(it.text) },
            shortcutAction = NoShortcutActionViewEntity,
            onShortcutPrimaryAction = { onPrimaryAction(actions, product) },
            onShortcutSecondaryAction = { onSecondaryAction(actions, product) },
            profits = product.profits.map { profitFactory.create(it, withGradient = false, onClick = null) },
            energyClass = energyClassFactory.create(
                energyClass = product.energyClass,
                onClick = { onEnergyClassClick(product, actions) }
            ),
            onItemSelected = { index, view -> bindItemView({ view, index -> navigateToProduct(actions, product, view, index) }, index, view) }
        )

    private fun navigateToProduct(actions: PromotionDetailsItemActions, product: PromotionProduct, view: View, position: Int) {
        actions.onProductClick.invoke(NavigateToProductParams(view, product, position))
    }

    private fun onPrimaryAction(actions: PromotionDetailsItemActions, product: PromotionProduct) {
        actions.onAddToCartClick.invoke(product)
    }

    private fun onSecondaryAction(actions: PromotionDetailsItemActions, product: PromotionProduct) {
        actions.onRemoveFromCartClick.invoke(product.code)
    }

    private fun bindItemView(clickFunction: (view: View, position: Int) -> Unit, position: Int, view: View) {
        clickFunction(view, position)
    }

    private fun onEnergyClassClick(product: PromotionProduct, actions: PromotionDetailsItemActions) {
        // The energy class click action runs only when the product has an energy class, and does
        // nothing when it is null.
        product.energyClass?.let(actions.onEnergyClassClick)
    }
}
