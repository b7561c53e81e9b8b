package com.velvaren.syvazo.domain.sort

import java.io.Serializable

/** A sort order a list offers: its shown name, the key the server sorts by and, where known, how many items it holds. */
data class SortOrder(
    val name: String,
    val type: String,
    val count: Int? = null,
) : Serializable
