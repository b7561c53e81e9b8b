/*
 * Fetches upsell products for a FindUpsellProducts command through the network layer and casts
 * each mapped result to UpsellProducts; Koin creates a new instance per injection.
 */
package com.velvaren.syvazo.purchase.browser.upsell.model

import com.velvaren.syvazo.domain.purchase.upsell.FindUpsellProducts
import com.velvaren.syvazo.domain.purchase.upsell.UpsellProducts
import com.velvaren.syvazo.network.Network

import org.koin.core.annotation.Factory

@Factory
class UpsellProductsRepository(private val network: Network) {
    fun findUpsellProducts(command: FindUpsellProducts) = network.findUpsell(command).map { it as UpsellProducts }
}
