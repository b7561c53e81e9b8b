/*
 * Holds one grid group's items, parsed from the JSON content key.
 */
package com.velvaren.syvazo.ixlera.boxes.grid.model

import com.velvaren.syvazo.domain.APIBoxGridItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GridBoxContent(
    val content: List<APIBoxGridItem>
)
