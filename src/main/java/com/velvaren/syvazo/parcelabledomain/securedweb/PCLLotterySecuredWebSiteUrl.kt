/*
 * Stateless parcelable singleton for the lottery URL, tagged with the LOTTERY type.
 */
package com.velvaren.syvazo.parcelabledomain.securedweb

import com.velvaren.syvazo.domain.securedweb.LotterySecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLLotterySecuredWebSiteUrl : PCLSecuredWebSiteUrl(SecuredWebSiteUrl.SecuredWebSiteUrlType.LOTTERY) {
    /**
     * Maps back to the matching domain singleton, so no data is needed.
     */
    override fun toDomain(): LotterySecuredWebSiteUrl {
        return LotterySecuredWebSiteUrl
    }
}
