package com.velvaren.syvazo.domain.securedweb

import java.io.Serializable

/** A page of the shop's site that opens signed in, by its type. */
sealed class SecuredWebSiteUrl(val type: SecuredWebSiteUrlType) : Serializable {
    /** The signed-in pages of the shop's site. */
    enum class SecuredWebSiteUrlType { MY_ACCOUNT_PREMIUM, PREMIUM_BENEFIT_TICKETS, USER_CONSENTS, LOTTERY, EVENT }
}

/** The premium part of the user's account. */
object MyAccountPremiumSecuredWebSiteUrl : SecuredWebSiteUrl(SecuredWebSiteUrlType.MY_ACCOUNT_PREMIUM)

/** The user's consents. */
object UserConsentsSecuredWebSiteUrl : SecuredWebSiteUrl(SecuredWebSiteUrlType.USER_CONSENTS)

/** The premium benefit tickets. */
object PremiumBenefitTicketsSecuredWebSiteUrl : SecuredWebSiteUrl(SecuredWebSiteUrlType.PREMIUM_BENEFIT_TICKETS)

/** The lottery. */
object LotterySecuredWebSiteUrl : SecuredWebSiteUrl(SecuredWebSiteUrlType.LOTTERY)
