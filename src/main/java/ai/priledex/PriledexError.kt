package ai.priledex

/**
 * The errors that the SDK reports to the app's [PriledexOnErrorListener].
 */
enum class PriledexError {
    UNKNOWN,
    CANCELLED,
    OUT_OF_ORDER,
}
