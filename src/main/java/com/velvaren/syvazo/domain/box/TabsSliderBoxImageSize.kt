package com.velvaren.syvazo.domain.box

/** The size of a tabs slider box's image. */
enum class TabsSliderBoxImageSize(
    /** Width to height of the image drawn at this size. */
    val aspectRatio: Float,
) {
    SMALL(4f),
    MEDIUM(2f),
    LARGE(1f)
}
