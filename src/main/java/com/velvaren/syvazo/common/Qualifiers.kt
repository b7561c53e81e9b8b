package com.velvaren.syvazo.common

import org.koin.core.qualifier.named

/**
 * Koin qualifier that tells the common bindings apart from other bindings of the same type.
 */
internal object Qualifiers {
    val commonQualifier = named("Common")

    /** The app's own Moshi instance, the one that the JSON parser reads with. */
    fun moshiQualifier() = named("Moshi")
}
