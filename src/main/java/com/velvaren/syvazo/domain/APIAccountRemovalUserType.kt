package com.velvaren.syvazo.domain

/** The values of the backend's AccountRemovalUserType field. */
enum class APIAccountRemovalUserType {
    REQUIRES_SUPPORT,
    STANDARD
}
