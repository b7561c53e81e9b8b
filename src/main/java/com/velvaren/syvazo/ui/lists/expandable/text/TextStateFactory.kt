package com.velvaren.syvazo.ui.lists.expandable.text

/** Builds the state of an expandable text box; its members wait for the box states that its held callers (cms) name. */
class TextStateFactory
