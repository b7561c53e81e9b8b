package com.velvaren.syvazo.ui.lists.single.product

/** Builds the state of a single product box; no caller in the tree tells its members yet. */
class SingleProductStateFactory
