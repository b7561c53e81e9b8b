/*
 * Parcelable wrapper for a creator search destination: the creator is stored as a
 * PCLProductCreator and converted back with toProductCreator when the domain destination is
 * rebuilt.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ProductCreatorSearchDestination
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreator
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductCreatorSearchDestination(
    val pclCreator: PCLProductCreator
) : PCLDestination() {

    constructor(destination: ProductCreatorSearchDestination) : this(
        pclCreator = PCLProductCreator(destination.creator)
    )

    override fun toDestination(): ProductCreatorSearchDestination =
        ProductCreatorSearchDestination(pclCreator.toProductCreator())
}
