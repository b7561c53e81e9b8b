package com.velvaren.syvazo.domain.analytics

/** Why the app's start screen could not load. */
enum class AppEntryLoaderErrorType {
    NO_INTERNET_CONNECTION,
}
