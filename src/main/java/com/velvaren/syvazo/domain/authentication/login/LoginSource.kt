package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import java.io.Serializable

/** Where a login started, so that the flow after it knows where to go on. */
sealed interface LoginSource : Serializable

/** Login started without a particular source. */
data object DefaultLoginSource : LoginSource

/** Login started by joining the subscription, in a flow of [intentionType]. */
data class SubscriptionJoinLoginSource(val intentionType: SubscriptionIntentionType) : LoginSource

/** Login started from the secured web page [siteUrl]. */
data class SecuredWebViewLoginSource(val siteUrl: SecuredWebSiteUrl, val title: String) : LoginSource

/** Login started by writing a product review. */
data object AddProductReviewLoginSource : LoginSource

/** Login started by rating a product in a review. */
data object AddProductReviewRatingLoginSource : LoginSource

/** Login started from the account. */
data object AccountLoginSource : LoginSource

/** Login started from the login bottom sheet, which then opens [destination]. */
data class BottomSheetLoginSource(val destination: Destination) : LoginSource

/** Login started from the favourites tab of the bottom bar. */
data object BottomFavouriteLoginSource : LoginSource

/** Where a login of this intention started; an intention without a source of its own gives [DefaultLoginSource]. */
val LoginIntention.loginSource: LoginSource
    get() = when (this) {
        is SubscriptionLoginIntention -> loginSource
        is StoreModeLoginIntention -> StoreModeLoginSource(enterSource, storeLocation)
        is SecuredWebViewLoginIntention -> SecuredWebViewLoginSource(siteUrl, title)
        AddProductReviewLoginIntention -> AddProductReviewLoginSource
        AddProductReviewRatingLoginIntention -> AddProductReviewRatingLoginSource
        is AccountIntention -> AccountLoginSource
        is BottomSheetLoginIntention -> BottomSheetLoginSource(destination)
        else -> DefaultLoginSource
    }
