package com.velvaren.syvazo.common.chooser

/** The weight of a chooser's option title: bold for a chosen value, regular for the prompt. */
enum class ChooserTypeface {
    FONT_REGULAR,
    FONT_BOLD,
}
