package com.velvaren.syvazo.cc.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcels only the PCL wrapper. The domain productId is rebuilt from it after restore.
 */
@Parcelize
data class CCMapArgs(
    private val pclProductId: PCLProductId,
) : Parcelable {

    constructor(productId: ProductId) : this(PCLProductId(productId))

    @IgnoredOnParcel
    val productId: ProductId = pclProductId.toDomain()
}
