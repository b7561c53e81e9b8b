package com.velvaren.syvazo.domain.store.msco

import java.io.Serializable

/** A product's id in the store system. */
data class ProductGoldId(val value: String) : Serializable
