package com.velvaren.syvazo.domain.box

/** The content of a slider tab: still to load, loaded, or failed to load. */
sealed interface SliderTabContent {
    /** The content has not been fetched yet, or must be fetched again. */
    data object ShouldLoad : SliderTabContent

    /** The fetched content. */
    data class Loaded(val content: SliderContent) : SliderTabContent

    /** The fetch failed. */
    data object Error : SliderTabContent
}
