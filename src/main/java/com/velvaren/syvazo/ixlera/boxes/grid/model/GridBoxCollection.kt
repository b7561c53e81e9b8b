/*
 * Wraps the grid content groups parsed from the JSON collection key.
 */
package com.velvaren.syvazo.ixlera.boxes.grid.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GridBoxCollection(
    val collection: List<GridBoxContent>
)
