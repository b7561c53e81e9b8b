package com.velvaren.syvazo.domain.box

/** The product that a single-product box shows. */
data class SingleBoxContent(val product: BoxProduct)
