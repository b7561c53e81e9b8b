package com.velvaren.syvazo.event

/**
 * Kind of box that a Hadoop brand event came from.
 */
enum class AEBoxType {
    PAGE_CONTENT
}
