package com.velvaren.syvazo.network.retrofit.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Holds the app's one Moshi instance: amounts, dates and UUIDs through the adapters beside it;
 * classes with generated adapters use those, the rest are read by reflection.
 */
class MoshiWrapper {
    val moshi: Moshi = Moshi.Builder()
        .add(BigDecimalAdapter)
        .add(LocalDateTimeAdapter)
        .add(UUIDAdapter)
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Reads [json] as [type]; null when it is blank or malformed.
     */
    fun <T> fromJsonOrNull(json: String, type: Class<T>): T? =
        if (json.isBlank()) null else runCatching { moshi.adapter(type).fromJson(json) }.getOrNull()
}
