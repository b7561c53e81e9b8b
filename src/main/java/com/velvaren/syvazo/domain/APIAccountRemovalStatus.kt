package com.velvaren.syvazo.domain

/** The values of the backend's AccountRemovalStatus field. */
enum class APIAccountRemovalStatus {
    AUTHORIZATION_REQUIRED,
    ERROR,
    REQUESTED
}
