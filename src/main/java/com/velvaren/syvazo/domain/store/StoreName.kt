package com.velvaren.syvazo.domain.store

import java.io.Serializable

/** A store's name. */
data class StoreName(val value: String) : Serializable
