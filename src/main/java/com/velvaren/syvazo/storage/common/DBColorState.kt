/*
 * Holds a colour as Room stores it: an optional name plus light and dark hex strings, filled from
 * a ColorEntity.
 */
package com.velvaren.syvazo.storage.common

import androidx.room.Entity

import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName

@Entity
class DBColorState(
    val colorName: ColorName?,
    val hexLightColor: String?,
    val hexDarkColor: String?
) {
    /**
     * A ColorEntity whose hexColor is null leaves both hex fields null.
     */
    constructor(colorEntity: ColorEntity) : this(
        colorName = colorEntity.name,
        hexLightColor = colorEntity.hexColor?.light,
        hexDarkColor = colorEntity.hexColor?.dark
    )

    companion object
}
