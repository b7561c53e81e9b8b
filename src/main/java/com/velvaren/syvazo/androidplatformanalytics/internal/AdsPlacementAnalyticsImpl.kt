/*
 * Turns ad placement callbacks into analytics events and sends them through the injected
 * EventLogger. Ad-unit callbacks pass the creative and line item ids through unchanged, and add
 * the screen's value and the mapped ad source where these are given. Product ad callbacks flatten
 * the product id, price amount, category value and merchant id into positional constructor
 * arguments. Box listing callbacks map the listing source with mapListingSource and turn the name
 * lists into strings. No state is held besides the logger.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.box.mapListingSource
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.ads.AdSource
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.event.AEAdSource
import com.velvaren.syvazo.event.AEVelvarenAdsBoxSponsoredLabelClick
import com.velvaren.syvazo.event.AEVelvarenAdsBoxView
import com.velvaren.syvazo.event.AEVelvarenAdsSponsoredLabelClick
import com.velvaren.syvazo.event.AEVelvarenAdsSponsoredLabelView
import com.velvaren.syvazo.event.AEGamSelect
import com.velvaren.syvazo.event.AEGamView
import com.velvaren.syvazo.event.AELegalLabelAdInfoClick
import com.velvaren.syvazo.event.AELegalLabelSponsoredClick
import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics

internal class AdsPlacementAnalyticsImpl(private val eventLogger: EventLogger) : AdsPlacementAnalytics {

    override fun onAdDisplayed(creativeId: String, lineItemId: String, adScreen: AdScreen, source: AdSource) {
        eventLogger.log {
            // Named arguments are used here, so the order of this event's constructor parameters
            // does not affect the call.
            AELegalLabelSponsoredClick(
                screenName = adScreen.value,
                creativeId = creativeId,
                lineItemId = lineItemId,
                source = source.toAdSourceType(),
            )
        }
    }

    override fun onAdLoaded(creativeId: String, lineItemId: String) {
        // Records only the two ids, with no screen or source attached.
        eventLogger.log { AEGamView(creativeId = creativeId, lineItemId = lineItemId) }
    }

    override fun onAdPaused(creativeId: String, lineItemId: String) {
        // Logs AEGamSelect with the same two ids as the loaded callback.
        eventLogger.log { AEGamSelect(creativeId = creativeId, lineItemId = lineItemId) }
    }

    override fun onAdRendered(creativeId: String, lineItemId: String, adScreen: AdScreen, source: AdSource) {
        eventLogger.log {
            // Logs AELegalLabelAdInfoClick with the same four fields as onAdDisplayed, which logs
            // AELegalLabelSponsoredClick instead.
            AELegalLabelAdInfoClick(
                screenName = adScreen.value,
                creativeId = creativeId,
                lineItemId = lineItemId,
                source = source.toAdSourceType(),
            )
        }
    }

    override fun onProductAdViewed(
        productId: ProductId,
        productName: String,
        productPrice: ProductPrice,
        productCategoryName: ProductCategoryName,
        merchantId: MerchantId
    ) {
        eventLogger.log {
            // The arguments are positional: name, id, price amount, category, then five nulls,
            // then the merchant id passed through toInt. A change to this constructor's parameter
            // order or count must be matched here.
            AEVelvarenAdsSponsoredLabelView(
                productName,
                productId.value,
                productPrice.money.amount,
                productCategoryName.value,
                null,
                null,
                null,
                null,
                null,
                merchantId.value.toInt(),
            )
        }
    }

    override fun onProductAdClicked(
        productId: ProductId,
        productName: String,
        productPrice: ProductPrice,
        productCategoryName: ProductCategoryName,
        merchantId: MerchantId
    ) {
        eventLogger.log {
            // Uses the same positional layout as the view event in onProductAdViewed, so the two
            // calls must be kept in step.
            AEVelvarenAdsSponsoredLabelClick(
                productName,
                productId.value,
                productPrice.money.amount,
                productCategoryName.value,
                null,
                null,
                null,
                null,
                null,
                merchantId.value.toInt(),
            )
        }
    }

    override fun onBoxListingAdShown(source: BoxListingSource, merchantsName: List<String>, categoriesName: List<String>, isOpenStoreAvailable: Boolean) {
        eventLogger.log {
            // List.toString renders the names in brackets separated by commas, so listOf("A", "B")
            // becomes "[A, B]" and an empty list becomes "[]".
            AEVelvarenAdsBoxView(
                source.mapListingSource(),
                merchantsName.toString(),
                categoriesName.toString(),
                isOpenStoreAvailable
            )
        }
    }

    override fun onBoxListingAdClicked(source: BoxListingSource, merchantsName: List<String>, categoriesName: List<String>) {
        eventLogger.log {
            // Uses the same source mapping and list rendering as the shown event, but has no
            // open-store flag.
            AEVelvarenAdsBoxSponsoredLabelClick(
                source.mapListingSource(),
                merchantsName.toString(),
                categoriesName.toString(),
            )
        }
    }

    private fun categoryNamesToString(productCategoryNames: List<ProductCategoryName>): String =
        productCategoryNames.map(ProductCategoryName::value).toString()

    /**
     * This when has no else branch, and its one branch maps GAM to AEAdSource.GAM.
     */
    private fun AdSource.toAdSourceType() =
        when (this) {
            AdSource.GAM -> AEAdSource.GAM
        }
}
