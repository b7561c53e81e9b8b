package com.velvaren.syvazo.event

/**
 * Page on which a brand was shown or clicked.
 */
enum class AEBrandPageType {
    CATEGORY,
    SEARCH
}
