package com.velvaren.syvazo.domain

/** The values of the backend's BoxContentSource field. */
enum class APIBoxContentSource {
    IXLERA,
    VELVAREN
}
