package com.velvaren.syvazo.ui.lists.single

/** Builds the state of a single banner box; its members wait for the box states that its held callers (cms) name. */
class SingleStateFactory
