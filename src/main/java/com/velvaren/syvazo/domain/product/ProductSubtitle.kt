package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** A product's subtitle. */
@JvmInline
value class ProductSubtitle(val value: String) : Serializable
