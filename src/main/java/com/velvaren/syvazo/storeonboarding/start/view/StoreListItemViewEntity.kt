package com.velvaren.syvazo.storeonboarding.start.view

/** A store in the store mode start list: the nearest one (with its distance) or another. */
sealed class StoreListItemViewEntity
