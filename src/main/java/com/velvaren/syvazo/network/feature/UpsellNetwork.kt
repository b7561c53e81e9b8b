/*
 * Declares one upsell lookup whose Single<*> result type is left unspecified.
 */
package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.purchase.upsell.FindUpsellProducts
import io.reactivex.Single

interface UpsellNetwork {
    fun findUpsell(command: FindUpsellProducts): Single<*>
}
