package com.velvaren.syvazo.domain.product

import java.io.Serializable

/** The kind of notice a product page opens with. */
@JvmInline
value class ProductNoticeType(val type: String) : Serializable
