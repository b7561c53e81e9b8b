package com.velvaren.syvazo.ui.lists.adfooter

/** Builds the state of an ad footer box; its members wait for the box states that its held callers (cms) name. */
class AdFooterStateFactory
