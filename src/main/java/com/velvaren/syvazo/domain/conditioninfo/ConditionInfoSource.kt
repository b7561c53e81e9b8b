package com.velvaren.syvazo.domain.conditioninfo

/** The screen that showed a product condition's info. */
enum class ConditionInfoSource {
    FILTERS,
}
