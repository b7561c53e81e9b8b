package com.velvaren.syvazo.ui.lists.common.viewentities

/**
 * Marks the state of one item that a RecyclerView list shows; adapters compare items by equality.
 */
interface RecyclableViewEntity
