package ai.priledex.chat.template

/**
 * Where a carousel card stands: across the carousel (first, middle, last or only card) and in
 * the run of messages (first or only message); later cards of a run are MIDDLE or LAST.
 */
internal enum class CarouselGroupPosition {
    HORIZONTAL_ONLY_ONE_VERTICAL_ONLY_ONE,
    HORIZONTAL_FIRST_VERTICAL_ONLY_ONE,
    HORIZONTAL_MIDDLE_VERTICAL_ONLY_ONE,
    HORIZONTAL_LAST_VERTICAL_ONLY_ONE,
    HORIZONTAL_ONLY_ONE_VERTICAL_FIRST,
    HORIZONTAL_FIRST_VERTICAL_FIRST,
    HORIZONTAL_MIDDLE_VERTICAL_FIRST,
    HORIZONTAL_LAST_VERTICAL_FIRST,
    MIDDLE,
    LAST,
}
