package ai.priledex.obfs.model

/**
 * How a consultant's name is shown above its messages.
 */
internal enum class ConsultantNameMode {
    FULL_NAME,
    FIRST_NAME,
    HIDDEN,
}
