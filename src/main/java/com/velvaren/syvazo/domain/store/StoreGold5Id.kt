package com.velvaren.syvazo.domain.store

import java.io.Serializable

/** A store location's id in the store system. */
data class StoreGold5Id(val value: String) : Serializable
