package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** The series a product belongs to. */
@JvmInline
value class ProductSeries(val value: String) : Serializable
