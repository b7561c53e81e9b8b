package com.velvaren.syvazo.domain.store

/** Whether a product can be reserved for click and collect in a store. */
enum class CCAvailability {
    AVAILABLE,
    NOT_AVAILABLE,
}
