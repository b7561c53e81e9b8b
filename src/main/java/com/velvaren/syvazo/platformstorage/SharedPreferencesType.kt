package com.velvaren.syvazo.platformstorage

/**
 * The preferences files that the app keeps; [fileName] is the file's name on disk and [key] the
 * Koin qualifier of its store.
 */
enum class SharedPreferencesType(val fileName: String) {
    VELVAREN_SETTINGS("VELVAREN_SETTINGS"),
    SESSION_CART_STATE_SETTINGS("SESSION_CART_STATE_SETTINGS");

    val key: String get() = fileName
}
