package com.velvaren.syvazo.event

/**
 * Stage or result of a Branch session start. Each constant logs as its lower-case value.
 */
enum class AEBranchSessionStatus(private val value: String) {
    START("start"),
    SUCCESS("success"),
    ALREADY_INITIALIZED("already_initialized"),
    ERROR("error");

    fun value(): String = value
}
