package com.velvaren.syvazo.network.retrofit.converter

/**
 * A query parameter that goes out as its items joined with commas.
 */
data class CollectionParam<T>(val items: Collection<T>)
