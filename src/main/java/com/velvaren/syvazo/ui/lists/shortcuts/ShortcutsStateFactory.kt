package com.velvaren.syvazo.ui.lists.shortcuts

/** Builds the state of a shortcuts box; its members wait for the box states that its held callers (cms) name. */
class ShortcutsStateFactory
