package com.velvaren.syvazo.feature.filters.main.model.state

/** The layouts of the filters screen's rows: the list's content type, so rows of one layout are reused for each other. */
enum class FilterSectionType {
    HEADER,
    SELECTOR,
    SINGLE_CHOICE,
    MULTI_CHOICE,
    RANGE,
    MORE_BUTTON,
    DIVIDER,
}
