package com.velvaren.syvazo.event

/**
 * Whether a Branch session was initialized or re-initialized. Each constant logs as its lower-case value.
 */
enum class AEBranchSessionInitType(private val value: String) {
    INITIALIZE("initialize"),
    RE_INITIALIZE("re_initialize");

    fun value(): String = value
}
