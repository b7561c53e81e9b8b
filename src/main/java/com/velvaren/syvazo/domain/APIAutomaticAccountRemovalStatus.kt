package com.velvaren.syvazo.domain

/** The values of the backend's AutomaticAccountRemovalStatus field. */
enum class APIAutomaticAccountRemovalStatus {
    ACTIVE_SERVICES,
    ERROR,
    LINK_EXPIRED,
    SUCCESS
}
