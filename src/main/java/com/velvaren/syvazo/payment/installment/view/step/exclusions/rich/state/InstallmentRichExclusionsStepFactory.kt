/*
 * Turns the step arguments into the rich exclusions screen state: the header and description text
 * come from the resources, and each domain exclusion becomes one row, with product and
 * subscription exclusions handled by separate mappers.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusion
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionsResources
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionsStepArgs
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState.Companion.asMarkup

import org.koin.core.annotation.Factory

@Factory
class InstallmentRichExclusionsStepFactory(
    private val resources: InstallmentRichExclusionsResources,
) {
    /**
     * The button text depends on the number of exclusions: with three excluded items,
     * getProductsText receives products = 3, and an empty list gives no rows and products = 0.
     */
    fun createState(args: InstallmentRichExclusionsStepArgs): InstallmentRichExclusionsStepUiState =
        InstallmentRichExclusionsStepUiState(
            text = resources.getHeaderLabel().asMarkup,
            description = resources.getExclusionsLabel().asMarkup,
            exclusions = args.exclusions.map { mapExclusion(it) },
            confirmButtonText = resources.getProductsText(products = args.exclusions.size),
        )

    /**
     * The when has no else branch, so a new exclusion subtype will not compile until it is mapped
     * here.
     */
    private fun mapExclusion(exclusion: InstallmentExclusion): InstallmentExclusionUiState =
        when (exclusion) {
            is InstallmentExclusion.ProductExclusion -> mapProductExclusion(exclusion)
            is InstallmentExclusion.SubscriptionExclusion -> mapSubscriptionExclusion(exclusion)
        }

    /**
     * The row ID is the cart item ID, the single image URL is wrapped into ImageUrls, and a null
     * subtitle or category stays null.
     */
    private fun mapProductExclusion(exclusion: InstallmentExclusion.ProductExclusion): InstallmentExclusionUiState =
        InstallmentExclusionUiState(
            id = exclusion.cartItemId.value,
            image = ImageUrls.of(exclusion.imageUrl),
            imageBackground = exclusion.imageBackground,
            title = exclusion.title.asMarkup,
            creators = exclusion.subtitle?.asMarkup,
            category = exclusion.category?.asMarkup,
        )

    /**
     * The row ID is the variant ID and the image is reused as is; subscription rows never get a
     * creator or category line.
     */
    private fun mapSubscriptionExclusion(exclusion: InstallmentExclusion.SubscriptionExclusion): InstallmentExclusionUiState =
        InstallmentExclusionUiState(
            id = exclusion.variantId.value,
            image = exclusion.image,
            imageBackground = exclusion.imageBackground,
            title = exclusion.title.asMarkup,
            creators = null,
            category = null,
        )
}
