/*
 * Wraps a list of box products so it can be parcelled, converting each element with PCLBoxProduct
 * in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.box

import android.os.Parcelable
import com.velvaren.syvazo.domain.box.BoxProductList
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLBoxProductList(
    val pclProducts: List<PCLBoxProduct>,
) : Parcelable {
    constructor(boxProductList: BoxProductList) : this(
        boxProductList.map(::PCLBoxProduct)
    )

    fun toBoxProductList() =
        BoxProductList(pclProducts.map { it.toBoxProduct() })
}
