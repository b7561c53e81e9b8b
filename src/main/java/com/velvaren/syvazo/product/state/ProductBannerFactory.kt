/*
 * Turns a product's optional banner into either a text banner or a promotion-code banner view
 * entity, or returns null when the product has no banner. createBannerViewEntity builds one
 * BannerPromotionData from the product id and the banner title and text, then dispatches on the
 * banner subtype. Both builders send a banner-viewed analytics event only when the caller reports
 * it as not yet logged. They also wrap the caller's click callbacks so those callbacks receive
 * that same promotion data.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductBanner
import com.velvaren.syvazo.domain.product.analytics.BannerPromotionData
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.platformanalytics.PromotionAnalytics
import com.velvaren.syvazo.product.view.viewentity.CodeBannerViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductBannerViewEntity
import com.velvaren.syvazo.product.view.viewentity.TextBannerViewEntity
import org.koin.core.annotation.Factory

@Factory
internal class ProductBannerFactory(
    private val analytics: PromotionAnalytics,
) {

    fun createBannerViewEntity(
        product: Product,
        isBannerAnalyticsLogged: Boolean,
        onTextBannerClick: (Destination, BannerPromotionData) -> Unit,
        onCopyPromotionCodeClick: (CodeBannerViewEntity, BannerPromotionData) -> Unit,
    ): ProductBannerViewEntity? {
        // A product without a banner yields null and sends no analytics event.
        val banner = product.banner ?: return null
        // A missing title or text becomes an empty string in the analytics payload, while the view
        // entities below keep it as a null label.
        val bannerPromotionData = BannerPromotionData(
            productId = product.id.value,
            bannerTitle = banner.title.orEmpty(),
            bannerText = banner.text.orEmpty(),
        )

        // The when is an expression with no else branch, so the compiler requires it to cover
        // every ProductBanner subtype; adding a subtype means adding a branch here.
        return when (banner) {
            is ProductBanner.TextProductBanner -> createTextBannerViewEntity(
                banner = banner,
                bannerPromotionData = bannerPromotionData,
                onClick = onTextBannerClick,
                categoryName = product.mainCategory.name,
                isBannerAnalyticsLogged = isBannerAnalyticsLogged,
            )

            is ProductBanner.CodeProductBanner -> createCodeBannerViewEntity(
                banner = banner,
                bannerPromotionData = bannerPromotionData,
                categoryName = product.mainCategory.name,
                isBannerAnalyticsLogged = isBannerAnalyticsLogged,
                onCopyPromotionCodeClick = onCopyPromotionCodeClick,
            )
        }
    }

    private fun createTextBannerViewEntity(
        banner: ProductBanner.TextProductBanner,
        bannerPromotionData: BannerPromotionData,
        onClick: (Destination, BannerPromotionData) -> Unit,
        categoryName: ProductCategoryName?,
        isBannerAnalyticsLogged: Boolean,
    ): TextBannerViewEntity {
        // The viewed event is sent only while the caller's flag is false, so the caller decides
        // whether rebuilding the entity counts as a new view.
        if (!isBannerAnalyticsLogged) {
            analytics.trackBannerPromotionViewed(bannerPromotionData)
        }
        return TextBannerViewEntity(
            categoryName = categoryName,
            onClick = { banner.destination?.let { onClick(it, bannerPromotionData) } },
            title = banner.title?.let { Label.of(it) },
            description = banner.text?.let { Label.of(it) },
        )
    }

    private fun createCodeBannerViewEntity(
        banner: ProductBanner.CodeProductBanner,
        bannerPromotionData: BannerPromotionData,
        categoryName: ProductCategoryName,
        isBannerAnalyticsLogged: Boolean,
        onCopyPromotionCodeClick: (CodeBannerViewEntity, BannerPromotionData) -> Unit,
    ): CodeBannerViewEntity {
        if (!isBannerAnalyticsLogged) {
            analytics.trackBannerPromotionViewed(bannerPromotionData)
        }
        // lateinit lets the copy-click lambda capture the entity that is being constructed, so the
        // callback receives the exact instance that is shown; the lambda only reads it once a
        // click happens, after the assignment below has finished.
        lateinit var entity: CodeBannerViewEntity
        entity = CodeBannerViewEntity(
            productMainCategory = categoryName,
            title = banner.title?.let { Label.of(it) },
            text = banner.text?.let { Label.of(it) },
            code = banner.code,
            onCopyPromotionCodeClick = { onCopyPromotionCodeClick(entity, bannerPromotionData) },
        )
        return entity
    }
}
