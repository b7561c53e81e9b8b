package com.velvaren.syvazo.storeonboarding.start.view

import com.velvaren.syvazo.common.model.Label

/** The title over a section of the store mode start list. */
data class HeaderViewEntity(val title: Label) : StoreListItemViewEntity()
