package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** A product's creators. */
data class ProductCreators(val values: List<ProductCreator>) : Serializable {
    /** The creators' names, comma separated. */
    val text: String get() = values.joinToString { it.name }
}
