package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** A product's publisher. */
@JvmInline
value class ProductPublisher(val value: String) : Serializable
