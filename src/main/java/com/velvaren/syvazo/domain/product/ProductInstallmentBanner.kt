package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.banner.promo.PromoBanner

/** The banner of paying for a product in installments and the installment option's text. */
data class ProductInstallmentBanner(
    val banner: PromoBanner,
    val installmentOption: String?,
)
