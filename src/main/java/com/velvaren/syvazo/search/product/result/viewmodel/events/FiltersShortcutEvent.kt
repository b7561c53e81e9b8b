package com.velvaren.syvazo.search.product.result.viewmodel.events

/** What the results view model asks of the filter shortcuts slider. */
sealed interface FiltersShortcutEvent {
    /** Scroll the slider to the shortcut at [index], moved by [offset] pixels. */
    data class ScrollToShortcut(val index: Int, val offset: Int) : FiltersShortcutEvent
}
