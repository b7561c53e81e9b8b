package com.velvaren.syvazo.domain.store

import java.io.Serializable

/** A store's id. */
@JvmInline
value class StoreId(val value: Int) : Serializable
