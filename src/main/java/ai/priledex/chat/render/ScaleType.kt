package ai.priledex.chat.render

/**
 * How PriledexVectorView fits its drawable into its bounds.
 */
internal enum class ScaleType {
    CENTER,
    CENTER_INSIDE,
    CENTER_CROP,
    FIT_CENTER,
}
