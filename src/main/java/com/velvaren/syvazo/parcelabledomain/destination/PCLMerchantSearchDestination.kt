/*
 * Parcelable merchant search destination that keeps its search URI as the pclSearchURI property
 * overridden from PCLSearchDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.MerchantSearchDestination
import com.velvaren.syvazo.parcelabledomain.PCLSearchURI
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMerchantSearchDestination(
    override val pclSearchURI: PCLSearchURI
) : PCLSearchDestination() {

    /**
     * Wraps the domain search URI; toDestination unwraps it again.
     */
    constructor(destination: MerchantSearchDestination) : this(PCLSearchURI(destination.searchURI))

    override fun toDestination(): MerchantSearchDestination = MerchantSearchDestination(pclSearchURI.toSearchURI())
}
