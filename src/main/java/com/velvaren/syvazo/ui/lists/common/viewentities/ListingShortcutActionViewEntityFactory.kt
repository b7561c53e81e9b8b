package com.velvaren.syvazo.ui.lists.common.viewentities

/** Builds a listing's shortcut action; no caller in the tree tells its members yet. */
class ListingShortcutActionViewEntityFactory
