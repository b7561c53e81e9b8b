package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** The link by which a product is shared. */
@JvmInline
value class ProductShareLink(val shareLink: String) : Serializable
