package com.velvaren.syvazo.ui.sort.state

/** Builds the sort order sheet's state; no sheet in the tree asks it yet. */
class SortOrderUiStateFactory
