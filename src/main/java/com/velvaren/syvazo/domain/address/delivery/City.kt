package com.velvaren.syvazo.domain.address.delivery

/** A city that an address may name. */
data class City(val name: String) : java.io.Serializable
