package com.velvaren.syvazo.domain

/** The values of the backend's AnalyticsBoxType field. */
enum class APIAnalyticsBoxType {
    PAGE_CONTENT
}
