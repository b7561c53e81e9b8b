package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** A product's creators. */
data class ProductCreators(val values: List<ProductCreator>) : Serializable
