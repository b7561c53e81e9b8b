package com.velvaren.syvazo.map.view

/** How a map opens: on the user's own position, or with the whole country in view. */
enum class MapMode { MY_LOCATION, WHOLE_COUNTRY }

/** What a map screen opens its map with. */
interface MapArgs {
    fun initialMode(): MapMode
}
