package com.velvaren.syvazo.domain.empikanalytics

/** The kinds of brandPageType the app tells apart. */
enum class BrandPageType {
    CATEGORY,
    SEARCH
}
