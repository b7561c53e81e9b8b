/*
 * Maps the product's ordered list of extension kinds to recycler items: description, rating,
 * add-review and details entities. Each item is followed by a separator. Order follows
 * product.extensions.list, and unsupported kinds throw. Titles and labels come from
 * ProductResources, and the details rows are produced by ProductExtensionDetailsFactory.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductExtension
import com.velvaren.syvazo.product.details.view.ProductExtensionDetailsFactory
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.viewentity.DecorExtensionSeparatorViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductExtensionExpandableDescriptionViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductExtensionExpandableDetailsViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductExtensionViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductRatingExtensionViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import org.koin.core.annotation.Factory

@Factory
internal class ProductExtensionsFactory(
    private val factory: ProductExtensionDetailsFactory,
    private val resources: ProductResources,
) {

    fun createExtensionEntities(
        product: Product,
        isRatingAnimationEnabled: Boolean,
        onOpenReviewsClick: () -> Unit,
        onAddReviewClick: () -> Unit,
        onAnimationFinished: () -> Unit,
        onWebViewLinkClick: (String) -> Unit,
    ): List<RecyclableViewEntity> = product.extensions.list
        .map {
            // The else branch means any ProductExtension value other than these four throws
            // IllegalArgumentException, which aborts building the whole list rather than skipping
            // that entry.
            when (it) {
                ProductExtension.DESCRIPTION -> createDescriptionEntity(product, onWebViewLinkClick)
                // The rating entity takes the caller's animation flag and reports the end of the
                // animation through onAnimationFinished, so the caller can turn the flag off
                // afterwards.
                ProductExtension.REVIEWS -> ProductRatingExtensionViewEntity(
                    rating = product.ratingInfo.productRatingDetails,
                    ratingAnimationEnabled = isRatingAnimationEnabled,
                    label = resources.ratingLabel,
                    onOpenReviewsClick = onOpenReviewsClick,
                    onAnimationFinished = onAnimationFinished,
                )

                ProductExtension.ADD_REVIEW -> ProductExtensionViewEntity(
                    label = resources.addReviewLabel,
                    onClick = onAddReviewClick,
                )

                ProductExtension.DETAILS -> createDetailsEntity(product)
                else -> throw IllegalArgumentException("Product extension '$it' is not supported.")
            }
        }
        .flatMap {
            listOf(
                it,
                DecorExtensionSeparatorViewEntity(),
            )
        }

    /**
     * A null description is shown as an empty string, and the whole product is passed along with
     * the link callback.
     */
    private fun createDescriptionEntity(
        product: Product,
        onWebViewLinkClick: (String) -> Unit,
    ) = ProductExtensionExpandableDescriptionViewEntity(
        title = resources.descriptionTitle,
        description = product.description.orEmpty(),
        product = product,
        onWebViewLinkClick = onWebViewLinkClick,
    )

    private fun createDetailsEntity(product: Product) =
        ProductExtensionExpandableDetailsViewEntity(
            title = resources.detailsTitle,
            detailItemViewEntities = createDetailItemEntities(product),
            product = product,
        )

    /**
     * Null detail items give an empty details list; otherwise each item is converted in order by
     * the injected details factory.
     */
    private fun createDetailItemEntities(product: Product) = product.detailItems
        .orEmpty()
        .map(factory::createDetailItem)
}
