package com.velvaren.syvazo.domain.empikanalytics

/** The kinds of boxEventType the app tells apart. */
enum class BoxEventType {
    CLICK_PRODUCT_IN_BOX,
    SHOW_PRODUCT_IN_BOX
}
