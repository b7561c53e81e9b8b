/*
 * Assembles the merchant block of a product page: name, rating, sort-order hint, seller type, logo
 * and badge. createMerchantInfo is the entry point and calls the smaller builders, handing the
 * sort hint to MerchantSortInfoFactory. Clicking the name navigates through AppNavigator, and
 * clicks on the name or rating are reported to the analytics objects given at construction.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.offer.MerchantInfo
import com.velvaren.syvazo.domain.offer.MerchantRating
import com.velvaren.syvazo.domain.offer.analytics.MerchantPosition
import com.velvaren.syvazo.domain.product.MerchantsInfo
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.viewentity.MerchantInfoViewEntity
import com.velvaren.syvazo.product.view.viewentity.MerchantRatingViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductMerchantsSortViewEntity
import com.velvaren.syvazo.ui.components.MerchantTextViewEntity
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

import org.koin.core.annotation.Factory

@Factory
class MerchantDetailsFactory(
    val appNavigator: AppNavigator,
    val merchantSortInfoFactory: MerchantSortInfoFactory,
    val productAnalytics: ProductAnalytics,
    val resources: ProductResources,
    val reviewAnalytics: ReviewAnalytics,
) {

    /**
     * The result becomes the defaultMerchant flag of the name text, set by comparing ids only.
     */
    fun isDefaultMerchant(merchantInfo: MerchantInfo): Boolean =
        merchantInfo.merchantId == MerchantId.defaultId()

    fun createMerchantText(
        merchantInfo: MerchantInfo,
    ): MerchantTextViewEntity =
        MerchantTextViewEntity(
            defaultMerchant = isDefaultMerchant(merchantInfo),
            merchantName = merchantInfo.name.toLabel(),
            action = merchantInfo.destination?.let { destination ->
                {
                    // Navigation runs before the view is tracked. This action exists only when the
                    // merchant has a destination; otherwise it is null and the name has no click.
                    appNavigator.openDestination(destination)
                    productAnalytics.trackMerchantViewed(merchantInfo.merchantId)
                }
            },
        )

    fun createMerchantRating(
        rating: MerchantRating?,
        onClick: () -> Unit,
    ): MerchantRatingViewEntity? = rating?.let {
        // Null when the merchant has no rating. All three labels come from the same rating value.
        MerchantRatingViewEntity(
            resources.ratingValueLabel(it),
            resources.ratingCountLabel(it),
            resources.ratingDescriptionLabel(it),
            onClick,
        )
    }

    fun createSortInfo(
        merchantsInfo: MerchantsInfo?,
        onSortInfoClick: ((TooltipDetailsSheetArgs) -> Unit)?,
    ): ProductMerchantsSortViewEntity? {
        // Both inputs are needed. Even with both present the result can still be null, when the
        // merchants info has no sort-order info.
        return if (merchantsInfo != null && onSortInfoClick != null) {
            merchantSortInfoFactory.createSortInfoViewEntity(merchantsInfo, onSortInfoClick)
        } else {
            null
        }
    }

    fun createMerchantInfo(
        merchantInfo: MerchantInfo,
        productId: ProductId,
        clickPosition: MerchantPosition,
        merchantsInfo: MerchantsInfo? = null,
        onSortInfoClick: ((TooltipDetailsSheetArgs) -> Unit)? = null,
    ): MerchantInfoViewEntity {
        // With the default arguments no sort hint is built, because createSortInfo returns null
        // when merchantsInfo or onSortInfoClick is missing.
        return MerchantInfoViewEntity(
            merchantName = createMerchantText(merchantInfo),
            merchantRating = createMerchantRating(merchantInfo.rating) {
                // The rating click only records the product and the click position passed in here;
                // no navigation happens.
                reviewAnalytics.trackMerchantPositionClicked(productId, clickPosition)
            },
            sortOrderInfo = createSortInfo(merchantsInfo, onSortInfoClick),
            sellerTypeInfo = merchantInfo.sellerTypeInfo?.toMarkupLabel(),
            logo = merchantInfo.logo,
            badge = merchantInfo.badge?.let { RibbonViewEntityFactory.create(it) },
        )
    }
}
