package com.velvaren.syvazo.domain.box

/** The products of a featured box. */
data class FeaturedBoxContent(val products: BoxProductList)
