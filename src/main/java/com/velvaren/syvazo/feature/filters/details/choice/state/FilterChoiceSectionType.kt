package com.velvaren.syvazo.feature.filters.details.choice.state

/** The layouts of a filter's choice sheet rows, used as the list's content type. */
enum class FilterChoiceSectionType {
    MULTI_CHOICE_ITEM,
    SINGLE_CHOICE_ITEM,
    HEADER,
    EMPTY_STATE,
}
