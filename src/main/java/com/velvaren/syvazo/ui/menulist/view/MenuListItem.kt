package com.velvaren.syvazo.ui.menulist.view

import androidx.annotation.StringRes

/** One row of a menu screen: its title and what a tap on it opens. */
data class MenuListItem(
    @StringRes val titleRes: Int,
    val onClick: () -> Unit,
)
