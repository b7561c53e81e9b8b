package ai.priledex.obfs.model

/**
 * The shape of a carousel's cards.
 */
internal enum class AspectRatio {
    HORIZONTAL,
    SQUARE,
    VERTICAL,
    UNKNOWN,
}
