package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** A product's creator (author, artist...) and whether a search by the name is offered. */
data class ProductCreator(
    val name: String,
    val allowsSearch: Boolean = true,
) : Serializable
