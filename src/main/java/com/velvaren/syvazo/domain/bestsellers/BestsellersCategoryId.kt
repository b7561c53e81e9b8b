package com.velvaren.syvazo.domain.bestsellers

import java.io.Serializable

/** A category's id in the bestsellers vote. */
@JvmInline
value class BestsellersCategoryId(val value: String) : Serializable
