package com.velvaren.syvazo.domain.box

/** The size of a tabs slider box's image. */
enum class TabsSliderBoxImageSize {
    SMALL,
    MEDIUM,
    LARGE
}
