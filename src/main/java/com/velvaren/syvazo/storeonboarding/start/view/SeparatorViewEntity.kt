package com.velvaren.syvazo.storeonboarding.start.view

/** The line between two sections of the store mode start list. */
object SeparatorViewEntity : StoreListItemViewEntity()
