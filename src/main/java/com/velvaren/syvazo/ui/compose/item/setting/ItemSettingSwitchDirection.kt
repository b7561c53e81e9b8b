package com.velvaren.syvazo.ui.compose.item.setting

/**
 * On which side of a setting row its switch stands.
 */
enum class ItemSettingSwitchDirection {
    Leading,
    Trailing,
}
