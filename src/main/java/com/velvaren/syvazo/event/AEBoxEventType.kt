package com.velvaren.syvazo.event

/**
 * What happened to a product in a box, for the Hadoop box event. Each constant logs as [value].
 */
enum class AEBoxEventType(val value: String) {
    SHOW_PRODUCT_IN_BOX("show_product_in_box"),
    CLICK_PRODUCT_IN_BOX("click_product_in_box")
}
