/*
 * Holds a ProductGoldId's string in a Parcelable field named id, converting from the domain value
 * and back with toProductGoldId.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductGoldId(
    val id: String
) : Parcelable {

    constructor(productGoldId: ProductGoldId) : this(id = productGoldId.value)

    fun toProductGoldId() = ProductGoldId(
        value = this.id
    )
}
