package com.velvaren.syvazo.domain

import java.util.UUID

/** An id given to a value while the app runs (a box of a shown page), unique within the process. */
data class RuntimeId(val value: String) {
    companion object {
        /** A new id, unlike every other one made. */
        fun create(): RuntimeId = RuntimeId(UUID.randomUUID().toString())
    }
}
