/*
 * Wraps domain login intentions in Parcelable types so they can be carried through Android
 * parcels, and unwraps them back. The companion's factory picks a parcelable subclass for each
 * domain intention type, and each subclass's toLoginIntention rebuilds the domain value.
 * Intentions with data get a class built from the domain instance. Intentions without data map to
 * a shared parcelable object. The two directions are meant to be used as a pair: convert before
 * parceling, convert back after reading.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import android.os.Parcelable
import com.velvaren.syvazo.domain.authentication.login.AccountIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewRatingLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductToShoppingListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AppLinkShoppingListsLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AppShortcutShoppingListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AutomaticAccountRemovalLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AvailableFundsIntention
import com.velvaren.syvazo.domain.authentication.login.BottomSheetLoginIntention
import com.velvaren.syvazo.domain.authentication.login.CartAddToShoppingListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.CartLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ChatbotLoginIntention
import com.velvaren.syvazo.domain.authentication.login.CouponActivationIntention
import com.velvaren.syvazo.domain.authentication.login.CouponCenterIntention
import com.velvaren.syvazo.domain.authentication.login.HomeIntention
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.MenuLoginIntention
import com.velvaren.syvazo.domain.authentication.login.MerchantReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderDetailsLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderDetailsTokenLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderHistoryLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ProductReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ReviewsListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SecuredWebViewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.StoreModeLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionBenefitsIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ThirdPartyWebLoginIntention
import com.velvaren.syvazo.domain.authentication.login.UserShoppingListsBottomFavouriteLoginIntention

/**
 * The suppression keeps each long type-to-type branch below on a single line instead of wrapping
 * it.
 */
@Suppress("MaxLineLength")
sealed class PCLLoginIntention : Parcelable {
    /**
     * Each subclass builds its own domain counterpart, so the caller gets a plain LoginIntention
     * back without knowing which parcelable subclass was stored.
     */
    abstract fun toLoginIntention(): LoginIntention

    companion object {
        /**
         * The when is an expression with no else branch, so the compiler requires every subtype of
         * LoginIntention to be covered. A new domain intention fails to compile until a branch is
         * added here. Branches whose target takes the intention copy its data through that class's
         * constructor. Branches that name an object carry nothing from the input, so the round
         * trip gives back whatever that object's toLoginIntention returns. The first matching
         * is-check wins. Some targets have different names from their sources, for example
         * ChatbotLoginIntention maps to PCLChatLoginIntention.
         */
        fun fromLoginIntention(loginIntention: LoginIntention): PCLLoginIntention = when (loginIntention) {
            is SubscriptionLoginIntention -> PCLSubscriptionLoginIntention(loginIntention)
            is StoreModeLoginIntention -> PCLStoreModeLoginIntention(loginIntention)
            is CartLoginIntention -> PCLCartLoginIntention
            is CartAddToShoppingListLoginIntention -> PCLCartAddToShoppingListButtonLoginIntention
            is HomeIntention -> PCLHomeIntention
            is MenuLoginIntention -> PCLMenuLoginIntention
            is AutomaticAccountRemovalLoginIntention -> PCLAutomaticAccountRemovalLoginIntention(loginIntention)
            is AddProductToShoppingListLoginIntention -> PCLAddProductToShoppingListLoginIntention
            is AppLinkShoppingListsLoginIntention -> PCLAppLinkShoppingListsLoginIntention
            is UserShoppingListsBottomFavouriteLoginIntention -> PCLUserShoppingListsLoginIntention
            is AddProductReviewLoginIntention -> PCLAddProductReviewLoginIntention
            is AddProductReviewRatingLoginIntention -> PCLAddProductReviewRatingLoginIntention
            is OrderHistoryLoginIntention -> PCLOrderHistoryLoginIntention(loginIntention)
            is OrderDetailsLoginIntention -> PCLOrderDetailsLoginIntention(loginIntention)
            is OrderDetailsTokenLoginIntention -> PCLOrderDetailsTokenLoginIntention(loginIntention)
            is ProductReviewLoginIntention -> PCLProductReviewLoginIntention(loginIntention)
            is MerchantReviewLoginIntention -> PCLMerchantReviewLoginIntention(loginIntention)
            is ReviewsListLoginIntention -> PCLReviewsListLoginIntention
            is ChatbotLoginIntention -> PCLChatLoginIntention
            is SecuredWebViewLoginIntention -> PCLSecuredWebViewLoginIntention(loginIntention)
            is AppShortcutShoppingListLoginIntention -> PCLAppShortcutShoppingListLoginIntention
            is CouponCenterIntention -> PCLCouponCenterIntention
            is CouponActivationIntention -> PCLCouponActivationIntention
            is AvailableFundsIntention -> PCLAvailableFundsIntention
            is BottomSheetLoginIntention -> PCLBottomSheetLoginIntention(loginIntention)
            is SubscriptionBenefitsIntention -> PCLSubscriptionBenefitsIntention(loginIntention)
            is AccountIntention -> PCLAccountIntention(loginIntention)
            is ThirdPartyWebLoginIntention -> PCLThirdPartyWebIntention(loginIntention)
        }
    }
}
