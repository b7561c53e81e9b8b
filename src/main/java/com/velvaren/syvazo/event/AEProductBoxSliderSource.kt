package com.velvaren.syvazo.event

/**
 * Who supplied the products of a box slider. Each constant logs as [value].
 */
enum class AEProductBoxSliderSource(val value: String) {
    VELVAREN("velvaren"),
    IXLERA("ixlera"),
    SPONSORED("sponsored"),
    OTHER("other")
}
