package com.velvaren.syvazo.common.extension

import android.os.Bundle
import android.os.Parcelable

/**
 * A bundle of analytics parameters: texts, numbers, flags and nested bundles go in as they are, a
 * list of bundles as a parcelable list, a null as a null text, anything else as its text.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    pairs.forEach { (key, value) ->
        when (value) {
            null -> putString(key, null)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            is Bundle -> putBundle(key, value)
            is List<*> ->
                if (value.all { it is Parcelable }) {
                    putParcelableArrayList(key, ArrayList(value.filterIsInstance<Parcelable>()))
                } else {
                    putString(key, value.joinToString(","))
                }
            else -> putString(key, value.toString())
        }
    }
}

/** Like [bundleOf], but leaves out the parameters whose value is null. */
fun bundleOfNotNull(vararg pairs: Pair<String, Any?>): Bundle =
    bundleOf(*pairs.filter { it.second != null }.toTypedArray())
