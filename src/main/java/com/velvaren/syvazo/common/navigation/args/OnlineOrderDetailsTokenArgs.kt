/*
 * Order details arguments that identify the order by a token rather than an id, storing the
 * parcelable token and passing shouldEnablePreviewMode through unchanged.
 */
package com.velvaren.syvazo.common.navigation.args

import com.velvaren.syvazo.domain.order.online.OnlineOrderToken
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderToken
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderDetailsTokenArgs(
    val pclOrderToken: PCLOnlineOrderToken,

    override val shouldEnablePreviewMode: Boolean
) : OnlineOrderDetailsArgs() {
    constructor(orderToken: OnlineOrderToken, shouldEnablePreviewMode: Boolean) : this(
        pclOrderToken = PCLOnlineOrderToken(orderToken),
        shouldEnablePreviewMode = shouldEnablePreviewMode
    )

    /**
     * Rebuilt from pclOrderToken on each creation, including after unparcelling.
     */
    val orderToken: OnlineOrderToken = pclOrderToken.toOnlineOrderToken()
}
