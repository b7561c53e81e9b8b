/*
 * Passes a product id together with a barcode as a parcelable. Only the PCL wrappers are
 * parcelled, and the domain values are rebuilt from them on every construction, including
 * unparcelling.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.scancode.PCLBarcode
import kotlinx.parcelize.Parcelize

@Parcelize
class SimplifiedProductArgs(
    val pclProductId: PCLProductId,
    val pclBarcode: PCLBarcode
) : Parcelable {
    val productId: ProductId = pclProductId.toDomain()
    val barcode: Barcode = pclBarcode.toDomain()

    /**
     * Wraps domain values so callers need not build the PCL forms themselves.
     */
    constructor(
        productId: ProductId,
        barcode: Barcode,
    ) : this(
        pclProductId = PCLProductId(productId),
        pclBarcode = PCLBarcode(barcode)
    )
}
