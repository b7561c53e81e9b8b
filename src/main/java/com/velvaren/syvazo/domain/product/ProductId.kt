package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** Identifier of a product in the catalogue. */
data class ProductId(val value: String) : Serializable
