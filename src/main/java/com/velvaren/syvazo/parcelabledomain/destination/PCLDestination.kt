/*
 * Converts the app's domain navigation targets into Parcelable wrappers and back, so a Destination
 * can be written into an Android Parcel and rebuilt later. The companion's fromDestination picks a
 * wrapper by the destination's runtime type, and each wrapper's toDestination rebuilds the domain
 * value, so the two must stay paired for every supported type. Targets that carry data keep it as
 * constructor properties of their wrapper. The shown wrappers are Parcelize classes, which
 * generate the Parcel writing and reading from those properties.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import android.os.Parcelable

import com.velvaren.syvazo.domain.destination.AbandonedCartDestination
import com.velvaren.syvazo.domain.destination.AccountDestination
import com.velvaren.syvazo.domain.destination.AttributeDetailsInfoDestination
import com.velvaren.syvazo.domain.destination.AutomaticAccountRemovalDestination
import com.velvaren.syvazo.domain.destination.AvailableFundsDestination
import com.velvaren.syvazo.domain.destination.AvailableFundsSheetDestination
import com.velvaren.syvazo.domain.destination.BestsellersArtistDetailsDestination
import com.velvaren.syvazo.domain.destination.BestsellersLandingPageDestination
import com.velvaren.syvazo.domain.destination.CCInfoDestination
import com.velvaren.syvazo.domain.destination.CartDestination
import com.velvaren.syvazo.domain.destination.ChatDestination
import com.velvaren.syvazo.domain.destination.ClientCodeSheetDestination
import com.velvaren.syvazo.domain.destination.CouponCenterDetailsDestination
import com.velvaren.syvazo.domain.destination.CouponCenterMyCouponsDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.EANScannerDestination
import com.velvaren.syvazo.domain.destination.GdprPrivacySettingsDestination
import com.velvaren.syvazo.domain.destination.GiftCardSupportedCategoriesDestination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.InfoPointCartDestination
import com.velvaren.syvazo.domain.destination.MerchantDetailsDestination
import com.velvaren.syvazo.domain.destination.MerchantProductDestination
import com.velvaren.syvazo.domain.destination.MerchantReviewDestination
import com.velvaren.syvazo.domain.destination.MerchantSearchDestination
import com.velvaren.syvazo.domain.destination.NoopDestination
import com.velvaren.syvazo.domain.destination.OrderDetailsDestination
import com.velvaren.syvazo.domain.destination.OrderDetailsTokenDestination
import com.velvaren.syvazo.domain.destination.OrderHistoryDestination
import com.velvaren.syvazo.domain.destination.PDFViewDestination
import com.velvaren.syvazo.domain.destination.PremiumBenefitsDestination
import com.velvaren.syvazo.domain.destination.PremiumDestination
import com.velvaren.syvazo.domain.destination.ProductCategorySearchByCategoryDestination
import com.velvaren.syvazo.domain.destination.ProductCreatorSearchDestination
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.domain.destination.ProductPublisherSearchDestination
import com.velvaren.syvazo.domain.destination.ProductQuerySearchDestination
import com.velvaren.syvazo.domain.destination.ProductReviewDestination
import com.velvaren.syvazo.domain.destination.ProductSearchDestination
import com.velvaren.syvazo.domain.destination.ProductSeriesSearchDestination
import com.velvaren.syvazo.domain.destination.ReviewsListDestination
import com.velvaren.syvazo.domain.destination.ScreenDestination
import com.velvaren.syvazo.domain.destination.SecuredWebViewDestination
import com.velvaren.syvazo.domain.destination.ShoppingListDestination
import com.velvaren.syvazo.domain.destination.ShoppingListsDestination
import com.velvaren.syvazo.domain.destination.StoreModeDestination
import com.velvaren.syvazo.domain.destination.StoreModeTutorialDestination
import com.velvaren.syvazo.domain.destination.SubscriptionOfferDestination
import com.velvaren.syvazo.domain.destination.SubscriptionPartnerBenefitsDetailsDestination
import com.velvaren.syvazo.domain.destination.SubscriptionPremiumBenefitsDestination
import com.velvaren.syvazo.domain.destination.SubscriptionRenewalDestination
import com.velvaren.syvazo.domain.destination.ThirdPartyWebDestination
import com.velvaren.syvazo.domain.destination.UnauthorizedInAppMessageDestination
import com.velvaren.syvazo.domain.destination.WebDestination
import com.velvaren.syvazo.domain.destination.WebViewDestination

/**
 * Sealed, so every subclass must be declared in this package of the same module, and a when over
 * PCLDestination can be exhaustive without an else. The domain side has no such check, so a new
 * destination needs three pieces: the domain type, a subclass here that implements toDestination,
 * and a branch in fromDestination. If the branch is left out, the code still compiles but throws
 * at runtime the first time that destination is converted.
 */
sealed class PCLDestination : Parcelable {
    /**
     * Reverses fromDestination. The shown singleton wrappers return the domain value of the same
     * name. Wrappers that carry data build a new domain instance from their stored properties, so
     * PCLGiftCardSupportedCategoriesDestination("gold") gives back
     * GiftCardSupportedCategoriesDestination("gold").
     */
    abstract fun toDestination(): Destination

    /**
     * Called as PCLDestination.fromDestination(d). An unmapped type throws with the destination's
     * toString in the message, so the log shows which target had no branch. Some wrapper names do
     * not follow their domain type: MerchantProductDestination maps to
     * PCLProductMerchantDestination, MerchantReviewDestination to PCLOrderReviewDestination, and
     * ClientCodeSheetDestination to PCLClientCodeDestination. When tracing a branch, search by the
     * domain type. The shown wrapper classes are internal, so callers outside the module only see
     * the PCLDestination type and its toDestination.
     */
    companion object {
        /**
         * Destination is an open interface, so a destination with no branch here is refused with
         * an IllegalArgumentException when it is passed. Branches are tried top to bottom and the
         * first match wins, so a subtype
         * placed below its supertype would never be reached. Destinations without data map to
         * shared objects; those with data are copied field by field through each class's secondary
         * constructor.
         */
        fun fromDestination(destination: Destination): PCLDestination =
            when (destination) {
                is NoopDestination -> PCLNoopDestination
                is AvailableFundsDestination -> PCLAvailableFundsDestination
                is HomeDestination -> PCLHomeDestination
                is CCInfoDestination -> PCLCCInfoDestination
                is CartDestination -> PCLCartDestination
                is AbandonedCartDestination -> PCLAbandonedCartDestination(destination)
                is MerchantDetailsDestination -> PCLMerchantDetailsDestination(destination)
                is ProductDestination -> PCLProductDestination(destination)
                is MerchantProductDestination -> PCLProductMerchantDestination(destination)
                is ScreenDestination -> PCLScreenDestination(destination)
                is MerchantSearchDestination -> PCLMerchantSearchDestination(destination)
                is ProductSearchDestination -> PCLProductSearchDestination(destination)
                is WebViewDestination -> PCLWebViewDestination(destination)
                is SecuredWebViewDestination -> PCLSecuredWebViewDestination(destination)
                is WebDestination -> PCLWebDestination(destination)
                is PDFViewDestination -> PCLPDFViewDestination(destination)
                is ProductCategorySearchByCategoryDestination ->
                    PCLProductCategorySearchByCategoryDestination(destination)
                is ProductQuerySearchDestination -> PCLProductQuerySearchDestination(destination)
                is ProductCreatorSearchDestination -> PCLProductCreatorSearchDestination(destination)
                is ProductSeriesSearchDestination -> PCLProductSeriesSearchDestination(destination)
                is ProductPublisherSearchDestination -> PCLProductPublisherSearchDestination(destination)
                is ShoppingListsDestination -> PCLShoppingListsDestination
                is ShoppingListDestination -> PCLShoppingListDestination(destination)
                is PremiumBenefitsDestination -> PCLPremiumBenefitsDestination(destination)
                is PremiumDestination -> PCLPremiumDestination(destination)
                is SubscriptionOfferDestination -> PCLSubscriptionOfferDestination(destination)
                is SubscriptionPremiumBenefitsDestination -> PCLSubscriptionPremiumBenefitsDestination
                is SubscriptionRenewalDestination -> PCLSubscriptionRenewalDestination(destination)
                is StoreModeDestination -> PCLStoreModeDestination(destination)
                is EANScannerDestination -> PCLEANScannerDestination
                is ChatDestination -> PCLChatDestination
                is BestsellersLandingPageDestination -> PCLBestsellersLandingPageDestination(destination)
                is BestsellersArtistDetailsDestination -> PCLBestsellersArtistDetailsDestination(destination)
                is StoreModeTutorialDestination -> PCLStoreModeTutorialDestination
                is OrderHistoryDestination -> PCLOrderHistoryDestination(destination)
                is OrderDetailsDestination -> PCLOrderDetailsDestination(destination)
                is OrderDetailsTokenDestination -> PCLOrderDetailsTokenDestination(destination)
                is ReviewsListDestination -> PCLReviewsListDestination
                is MerchantReviewDestination -> PCLOrderReviewDestination(destination)
                is ProductReviewDestination -> PCLProductReviewDestination(destination)
                is SubscriptionPartnerBenefitsDetailsDestination ->
                    PCLSubscriptionPartnerBenefitsDetailsDestination(destination)

                is InfoPointCartDestination -> PCLInfoPointCartDestination(destination)
                is UnauthorizedInAppMessageDestination -> PCLUnauthorizedInAppMessageDestination
                is GdprPrivacySettingsDestination -> PCLGdprPrivacySettingsDestination(destination)

                is CouponCenterDetailsDestination ->
                    PCLCouponCenterDetailsDestination(destination)

                is CouponCenterMyCouponsDestination ->
                    PCLCouponCenterMyCouponsDestination

                is AttributeDetailsInfoDestination ->
                    PCLAttributeDetailsInfoDestination(destination)

                is ClientCodeSheetDestination ->
                    PCLClientCodeDestination
                is AvailableFundsSheetDestination ->
                    PCLAvailableFundsSheetDestination(destination)

                is GiftCardSupportedCategoriesDestination ->
                    PCLGiftCardSupportedCategoriesDestination(destination)
                is AccountDestination -> PCLAccountDestination
                is AutomaticAccountRemovalDestination -> PCLAutomaticAccountRemovalDestination(destination)
                is ThirdPartyWebDestination -> PCLThirdPartyWebDestination(destination)
                else -> throw IllegalArgumentException("No parcelable form for $destination")
            }
    }
}
