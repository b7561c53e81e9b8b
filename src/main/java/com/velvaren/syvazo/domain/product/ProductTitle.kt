package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** A product's title. */
@JvmInline
value class ProductTitle(val value: String) : Serializable
