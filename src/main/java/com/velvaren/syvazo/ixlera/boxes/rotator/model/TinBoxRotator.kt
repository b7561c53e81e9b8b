/*
 * Holds one rotator's items, parsed from the JSON content key.
 */
package com.velvaren.syvazo.ixlera.boxes.rotator.model

import com.velvaren.syvazo.domain.APIBoxRotatorItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TinBoxRotator(
    val content: List<APIBoxRotatorItem>
)
