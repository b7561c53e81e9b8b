package com.velvaren.syvazo.domain

/** The values of the backend's BoxEventType field. */
enum class APIBoxEventType {
    CLICK_PRODUCT_IN_BOX,
    SHOW_PRODUCT_IN_BOX
}
