package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductInstallmentBanner
import com.velvaren.syvazo.parcelabledomain.banner.PCLPromoBanner
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductInstallmentBanner(
    val pclBanner: PCLPromoBanner,
    val installmentOption: String?
) : Parcelable {

    /**
     * The banner is wrapped for parcelling, while installmentOption is copied unchanged, null
     * included, in both directions.
     */
    constructor(
        installmentBanner: ProductInstallmentBanner
    ) : this(
        pclBanner = PCLPromoBanner(installmentBanner.banner),
        installmentOption = installmentBanner.installmentOption
    )

    fun toDomain() = ProductInstallmentBanner(
        pclBanner.toPromoBanner(),
        installmentOption
    )
}
