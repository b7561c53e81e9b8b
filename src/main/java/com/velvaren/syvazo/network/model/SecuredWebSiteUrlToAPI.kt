package com.velvaren.syvazo.network.model

import com.velvaren.syvazo.domain.APIWebCredentialsRequest
import com.velvaren.syvazo.domain.securedweb.EventSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.LotterySecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.MyAccountPremiumSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.PremiumBenefitTicketsSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.UserConsentsSecuredWebSiteUrl

/**
 * The held `DomainToAPI.kt`'s mapping of a signed-in page to the web credentials request.
 * This when is an expression without else, so every SecuredWebSiteUrl subtype needs a branch here.
 * Only the event URL carries an eventId; all the others send the URL kind alone.
 */
fun SecuredWebSiteUrl.toApiWebCredentialsRequest() =
    when (this) {
        is EventSecuredWebSiteUrl -> APIWebCredentialsRequest(
            url = APIWebCredentialsRequest.Url.EVENT,
            eventId = this.eventId,
        )

        is LotterySecuredWebSiteUrl ->
            APIWebCredentialsRequest(
                url = APIWebCredentialsRequest.Url.LOTTERY,
            )

        is MyAccountPremiumSecuredWebSiteUrl -> APIWebCredentialsRequest(
            url = APIWebCredentialsRequest.Url.MY_ACCOUNT_PREMIUM,
        )

        is PremiumBenefitTicketsSecuredWebSiteUrl ->
            APIWebCredentialsRequest(
                url = APIWebCredentialsRequest.Url.PREMIUM_BENEFIT_TICKETS,
            )

        is UserConsentsSecuredWebSiteUrl -> APIWebCredentialsRequest(
            url = APIWebCredentialsRequest.Url.USER_CONSENTS,
        )
    }
