package com.velvaren.syvazo.ui.lists.grid

/** Builds the state of a grid box; its members wait for the box states that its held callers (cms) name. */
class GridStateFactory
