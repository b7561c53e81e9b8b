package com.velvaren.syvazo.address.common.model

/** Whether a list in [AddressRepository] was set since the last clear or reset, and still holds. */
enum class Status {
    UNINITIALIZED,
    VALID,
    INVALID,
}
