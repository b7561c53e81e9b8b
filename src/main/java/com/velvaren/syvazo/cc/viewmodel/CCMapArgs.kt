package com.velvaren.syvazo.cc.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.map.view.MapArgs
import com.velvaren.syvazo.map.view.MapMode
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcels only the PCL wrapper. The domain productId is rebuilt from it after restore. The map of
 * stores opens on the user's position.
 */
@Parcelize
data class CCMapArgs(
    private val pclProductId: PCLProductId,
) : Parcelable, MapArgs {

    constructor(productId: ProductId) : this(PCLProductId(productId))

    @IgnoredOnParcel
    val productId: ProductId = pclProductId.toDomain()

    override fun initialMode(): MapMode = MapMode.MY_LOCATION
}
