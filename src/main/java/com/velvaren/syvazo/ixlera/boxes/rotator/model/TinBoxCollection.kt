/*
 * Wraps the rotator groups parsed from the JSON collection key.
 */
package com.velvaren.syvazo.ixlera.boxes.rotator.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TinBoxCollection(
    val collection: List<TinBoxRotator>
)
