/*
 * Root of the parcelable banner types: fromDomain picks the subclass matching a ProductBanner, and
 * each subclass implements toProductBanner to map back.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductBanner

sealed class PCLProductBanner : Parcelable {

    companion object {

        internal fun fromDomain(banner: ProductBanner): PCLProductBanner {
            // There is no else branch, so a new ProductBanner subtype must get a case here before
            // this compiles.
            return when (banner) {
                is ProductBanner.TextProductBanner -> PCLTextProductBanner(banner)
                is ProductBanner.CodeProductBanner -> PCLCodeProductBanner(banner)
            }
        }
    }

    abstract fun toProductBanner(): ProductBanner
}
