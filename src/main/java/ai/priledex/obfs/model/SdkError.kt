package ai.priledex.obfs.model

/**
 * Errors that the SDK itself raises and reports to the app.
 */
internal enum class SdkError {
    OUT_OF_ORDER,
}
