package com.velvaren.syvazo.parcelabledomain.securedweb

import android.os.Parcelable
import com.velvaren.syvazo.domain.securedweb.EventSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.LotterySecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.MyAccountPremiumSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.PremiumBenefitTicketsSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.UserConsentsSecuredWebSiteUrl

sealed class PCLSecuredWebSiteUrl(val type: SecuredWebSiteUrl.SecuredWebSiteUrlType) : Parcelable {

    abstract fun toDomain(): SecuredWebSiteUrl

    companion object {
        /**
         * Singletons match by equality and events by type. With no else branch, the when must
         * cover every domain kind, so each new kind needs a branch here.
         */
        fun fromDomain(securedWebSiteUrl: SecuredWebSiteUrl) = when (securedWebSiteUrl) {
            MyAccountPremiumSecuredWebSiteUrl -> PCLMyAccountPremiumSecuredWebSiteUrl
            UserConsentsSecuredWebSiteUrl -> PCLUserConsentsSecuredWebSiteUrl
            PremiumBenefitTicketsSecuredWebSiteUrl -> PCLPremiumBenefitTicketsSecuredWebSiteUrl
            LotterySecuredWebSiteUrl -> PCLLotterySecuredWebSiteUrl
            is EventSecuredWebSiteUrl -> PCLEventSecuredWebSiteUrl(securedWebSiteUrl.eventId)
        }
    }
}
