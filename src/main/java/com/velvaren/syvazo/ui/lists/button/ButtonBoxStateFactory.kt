package com.velvaren.syvazo.ui.lists.button

/** Builds the state of a button box; its members wait for the box states that its held callers (cms) name. */
class ButtonBoxStateFactory
