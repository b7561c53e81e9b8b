package com.velvaren.syvazo.event

/**
 * Who supplied the content of a home box. Each constant logs as [value].
 */
enum class AEBoxContentSource(val value: String) {
    VELVAREN("velvaren"),
    IXLERA("ixlera")
}
