package com.velvaren.syvazo.domain.navigation

/** A one-off signal posted to a live event: it holds nothing, its arrival is the message. */
open class Event

/** A one-off signal that something was clicked. */
class ClickEvent : Event()

/** A one-off request to scroll a list to [position]. */
data class ScrollEvent(val position: Int)
