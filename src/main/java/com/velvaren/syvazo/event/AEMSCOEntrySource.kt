package com.velvaren.syvazo.event

/**
 * Where the user entered the store mode (mobile self check-out) from, as the id of that entry
 * point that the store-mode events log under "source".
 */
class AEMSCOEntrySource(private val source: String) {
    fun value(): String = source

    fun paramValue(): String = source
}
