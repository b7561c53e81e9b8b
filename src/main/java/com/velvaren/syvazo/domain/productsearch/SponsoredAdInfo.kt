package com.velvaren.syvazo.domain.productsearch

import java.io.Serializable

/** The label of a sponsored product or box. */
@JvmInline
value class SponsoredAdInfo(val value: String) : Serializable
