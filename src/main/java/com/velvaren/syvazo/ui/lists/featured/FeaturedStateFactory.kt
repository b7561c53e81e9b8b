package com.velvaren.syvazo.ui.lists.featured

/** Builds the state of a featured box; its members wait for the box states that its held callers (cms) name. */
class FeaturedStateFactory
