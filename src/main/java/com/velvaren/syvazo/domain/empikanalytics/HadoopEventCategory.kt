package com.velvaren.syvazo.domain.empikanalytics

/** The kinds of analytics events stored for Hadoop. */
enum class HadoopEventCategory {
    PRODUCT,
    SEARCH,
    BOX,
    CART,
    BRAND
}
