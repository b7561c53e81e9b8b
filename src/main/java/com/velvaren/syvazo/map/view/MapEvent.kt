package com.velvaren.syvazo.map.view

import com.velvaren.syvazo.common.model.Label

/** A one-off message that a map screen shows over its map. */
sealed interface MapEvent

/** Shows [message] in a snackbar. */
data class ShowSnackbar(val message: Label) : MapEvent

/** Tells the user that without the location permission the map can't show where they are. */
object ShowNoPermissionSnackbar : MapEvent
