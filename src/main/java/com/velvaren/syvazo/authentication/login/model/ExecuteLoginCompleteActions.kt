/*
 * Decides what happens after a successful login, based on the intention carried in LoginArgs. Most
 * intentions map straight to a ModuleNavigator call that opens a destination using only the
 * intention's own fields. A listed group of intentions instead hands a FragmentResult back to the
 * screen that asked for the login. For that group, dispatchLoginResult picks the result's shape
 * from the request code first and then from the login source in the LoginProcessPath, and
 * buildBottomSheetResult builds the bottom-sheet case.
 */
package com.velvaren.syvazo.authentication.login.model

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.authentication.ModuleNavigator
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.authentication.login.AccountIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductReviewRatingLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AddProductToShoppingListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AppLinkShoppingListsLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AppShortcutShoppingListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AutomaticAccountRemovalLoginIntention
import com.velvaren.syvazo.domain.authentication.login.AvailableFundsIntention
import com.velvaren.syvazo.domain.authentication.login.BottomSheetLoginIntention
import com.velvaren.syvazo.domain.authentication.login.BottomSheetLoginSource
import com.velvaren.syvazo.domain.authentication.login.CartAddToShoppingListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.CartLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ChatbotLoginIntention
import com.velvaren.syvazo.domain.authentication.login.CouponActivationIntention
import com.velvaren.syvazo.domain.authentication.login.CouponCenterIntention
import com.velvaren.syvazo.domain.authentication.login.HomeIntention
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.authentication.login.MenuLoginIntention
import com.velvaren.syvazo.domain.authentication.login.MerchantReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderDetailsLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderDetailsTokenLoginIntention
import com.velvaren.syvazo.domain.authentication.login.OrderHistoryLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ProductReviewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.ReviewsListLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SecuredWebViewLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SecuredWebViewLoginSource
import com.velvaren.syvazo.domain.authentication.login.StoreModeLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionBenefitsIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionJoinLoginSource
import com.velvaren.syvazo.domain.authentication.login.SubscriptionLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionProcessResult
import com.velvaren.syvazo.domain.authentication.login.ThirdPartyWebLoginIntention
import com.velvaren.syvazo.domain.authentication.login.UserShoppingListsBottomFavouriteLoginIntention
import com.velvaren.syvazo.parcelabledomain.authentication.login.PCLLoginSource
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import com.velvaren.syvazo.parcelabledomain.securedweb.PCLSecuredWebSiteArgs

/**
 * Holds the arguments the login screen was opened with, so the intention and request code read
 * here are the ones fixed when login started.
 */
internal class ExecuteLoginCompleteActions(
    val args: LoginArgs,
    private val moduleNavigator: ModuleNavigator
) {

    /**
     * The result parameter is read only on the branch that returns a fragment result. Every other
     * branch ignores it and navigates using data stored in the intention.
     */
    fun routeLoginIntention(result: LoginProcessPath) {
        // The intention is re-created from its parcelable form when LoginArgs is built. Matching
        // is by type, and the smart cast in each branch exposes that subtype's fields (e.g.
        // onlineOrderId, siteUrl, source).
        when (val intention = args.loginIntention) {
            is StoreModeLoginIntention -> moduleNavigator.openStoreModeLogin(intention)
            is OrderHistoryLoginIntention -> moduleNavigator.openOrderHistory(intention.orderHistoryType)
            is OrderDetailsLoginIntention -> moduleNavigator.openOrderDetails(intention.onlineOrderId)
            is OrderDetailsTokenLoginIntention -> moduleNavigator.openOrderByToken(intention.onlineOrderToken)
            is AutomaticAccountRemovalLoginIntention -> moduleNavigator.openWithToken(intention.token)
            is ProductReviewLoginIntention -> moduleNavigator.openProduct(intention.productId)
            is MerchantReviewLoginIntention -> moduleNavigator.openMerchantOrder(intention.merchantOrderId)
            is ReviewsListLoginIntention -> moduleNavigator.openHome()
            is ChatbotLoginIntention -> moduleNavigator.openStartPage()
            // These intentions hand the login result back to the screen that requested the login
            is SubscriptionLoginIntention,
            is AddProductReviewLoginIntention,
            is AddProductReviewRatingLoginIntention,
            is AddProductToShoppingListLoginIntention,
            is CartAddToShoppingListLoginIntention,
            is CartLoginIntention,
            is HomeIntention,
            is MenuLoginIntention,
            is CouponActivationIntention,
            is BottomSheetLoginIntention,
            is AccountIntention -> dispatchLoginResult(result)
            is SecuredWebViewLoginIntention -> moduleNavigator.openSecuredWebsite(intention.siteUrl, intention.title)
            is AppLinkShoppingListsLoginIntention,
            is AppShortcutShoppingListLoginIntention,
            is UserShoppingListsBottomFavouriteLoginIntention -> moduleNavigator.openDefaultPage()
            is ThirdPartyWebLoginIntention -> moduleNavigator.openThirdPartyWeb(intention.destination)
            is CouponCenterIntention -> moduleNavigator.openBack()
            is AvailableFundsIntention -> moduleNavigator.openMainPage()
            is SubscriptionBenefitsIntention -> moduleNavigator.openSubscription(intention.source)
        }
    }

    /**
     * Builds exactly one FragmentResult and passes it to moduleNavigator.setFragmentResult. The
     * when checks its conditions in order, so the first match wins.
     */
    private fun dispatchLoginResult(result: LoginProcessPath) {
        // True only for CONNECTED; every other SubscriptionProcessResult gives false. Only the
        // fallback branch puts this flag in its bundle.
        val isOwningSubscription = result.subscriptionProcessResult == SubscriptionProcessResult.CONNECTED
        val loginSource = result.loginSource

        val fragmentResult = when {
            // Any request code other than "DEFAULT" takes precedence over the login source, and
            // that result carries no data bundle. For example, loginRequestCode "X" with a
            // BottomSheetLoginSource yields requestCode "X" and no destination.
            args.loginRequestCode != "DEFAULT" ->
                FragmentResult(
                    requestCode = args.loginRequestCode,
                    resultCode = "LOGIN_PROCESS_SUCCESS"
                )

            // The smart cast gives access to siteUrl and title, which are wrapped in
            // PCLSecuredWebSiteArgs so the requesting screen can open the site from the bundle.
            loginSource is SecuredWebViewLoginSource ->
                FragmentResult(
                    requestCode = "OPEN_SECURED_WEB_VIEW",
                    data = bundleOf(
                        "OPEN_SECURED_WEB_VIEW_KEY" to PCLSecuredWebSiteArgs(loginSource.siteUrl, loginSource.title)
                    ),
                    resultCode = "LOGIN_PROCESS_SUCCESS"
                )

            // Only reached when the request code is "DEFAULT" and the source is not a secured web
            // view.
            loginSource is BottomSheetLoginSource ->
                buildBottomSheetResult(loginSource)

            // The request code is the generic success code, and the result code marks a
            // registration that included subscription data. No bundle is attached.
            loginSource is SubscriptionJoinLoginSource ->
                FragmentResult(
                    requestCode = "LOGIN_PROCESS_SUCCESS",
                    resultCode = "REGISTER_WITH_SUBSCRIPTION_DATA_SUCCESS"
                )

            else ->
                FragmentResult(
                    requestCode = "LOGIN_PROCESS_SUCCESS",
                    data = Bundle().apply {
                        // Fallback for any other source: unlike the branches above, it passes no
                        // resultCode argument. Instead it sends the subscription flag and the
                        // login source in a bundle.
                        putBoolean("IS_SUBSCRIPTION_ALREADY_OWNED_KEY", isOwningSubscription)
                        // The domain login source is converted to its parcelable counterpart so it
                        // can be stored in the Bundle.
                        putParcelable("LOGIN_SOURCE_KEY", PCLLoginSource.fromLoginSource(loginSource))
                    }
                )
        }

        moduleNavigator.setFragmentResult(fragmentResult)
    }

    /**
     * The bottom-sheet destination is converted to PCLDestination so it can be put in the bundle
     * under OPEN_BOTTOM_SHEET_KEY.
     */
    private fun buildBottomSheetResult(loginSource: BottomSheetLoginSource): FragmentResult {
        return FragmentResult(
            requestCode = "OPEN_BOTTOM_SHEET",
            data = bundleOf(
                "OPEN_BOTTOM_SHEET_KEY" to PCLDestination.fromDestination(
                    loginSource.destination
                )
            ),
            resultCode = "LOGIN_PROCESS_SUCCESS"
        )
    }
}
