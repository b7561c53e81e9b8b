/*
 * Converts color entities to their DataStore proto form, copying a hex color's light and dark
 * values as they are and translating the color name by constant name.
 */
package com.velvaren.syvazo.persistance.model.mappers.color

import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.persistance.color.datastore.proto.ColorEntityProto
import com.velvaren.syvazo.persistance.color.datastore.proto.ColorNameProto
import com.velvaren.syvazo.persistance.color.datastore.proto.HexColorProto

internal fun ColorEntity.toProto(): ColorEntityProto {
    return ColorEntityProto.newBuilder()
        .setColorName(name.toProto())
        .apply { hexColor?.let { setHexColor(it.toProto()) } ?: clearHexColor() }
        .build()
}

internal fun HexColor.toProto(): HexColorProto {
    return HexColorProto.newBuilder()
        .setLightColor(light)
        .setDarkColor(dark)
        .build()
}

internal fun ColorName.toProto(): ColorNameProto {
    // Java's valueOf throws IllegalArgumentException when the proto enum has no constant with
    // exactly this name.
    return ColorNameProto.valueOf(this.name)
}
