/*
 * Rebuilds color domain values from stored protos: an entity's name goes through an explicit
 * constant table, its hex color is optional, and light and dark values are copied unchanged. The
 * writer matches constants by name, but this direction lists each supported constant. A name added
 * to both enums is therefore written without error but fails to read until a branch is added here.
 */
package com.velvaren.syvazo.persistance.model.mappers.color

import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.persistance.color.datastore.proto.ColorEntityProto
import com.velvaren.syvazo.persistance.color.datastore.proto.ColorNameProto
import com.velvaren.syvazo.persistance.color.datastore.proto.HexColorProto

/**
 * The name must always be mappable, while the hex color may be missing.
 */
internal fun ColorEntityProto.toDomain(): ColorEntity {
    return ColorEntity(
        name = this.colorName.toDomain(),
        hexColor = if (this.hasHexColor()) this.hexColor.toDomain() else null
    )
}

internal fun ColorNameProto.toDomain(): ColorName {
    // Each branch maps a proto constant to the domain constant of the same name, and any constant
    // not listed falls to the else branch.
    return when (this) {
        // For example, a stored CONTENT_RATING becomes ColorName.CONTENT_RATING, while a stored
        // RATING becomes ColorName.RATING, a separate constant, so similar names must not be
        // merged.
        ColorNameProto.ALWAYS_BLACK -> ColorName.ALWAYS_BLACK
        ColorNameProto.ALWAYS_WHITE -> ColorName.ALWAYS_WHITE
        ColorNameProto.BACKGROUND_PRIMARY -> ColorName.BACKGROUND_PRIMARY
        ColorNameProto.BACKGROUND_SECONDARY -> ColorName.BACKGROUND_SECONDARY
        ColorNameProto.BACKGROUND_PRIMARY_REVERSED -> ColorName.BACKGROUND_PRIMARY_REVERSED
        ColorNameProto.BACKGROUND_INFO -> ColorName.BACKGROUND_INFO
        ColorNameProto.BACKGROUND_POSITIVE -> ColorName.BACKGROUND_POSITIVE
        ColorNameProto.BACKGROUND_ACCENT -> ColorName.BACKGROUND_ACCENT
        ColorNameProto.BACKGROUND_NEGATIVE -> ColorName.BACKGROUND_NEGATIVE
        ColorNameProto.BACKGROUND_PREMIUM -> ColorName.BACKGROUND_PREMIUM
        ColorNameProto.BACKGROUND_PREMIUM_TERTIARY -> ColorName.BACKGROUND_PREMIUM_TERTIARY
        ColorNameProto.CONTENT_PRIMARY -> ColorName.CONTENT_PRIMARY
        ColorNameProto.CONTENT_SECONDARY -> ColorName.CONTENT_SECONDARY
        ColorNameProto.CONTENT_DISABLED -> ColorName.CONTENT_DISABLED
        ColorNameProto.CONTENT_BORDER -> ColorName.CONTENT_BORDER
        ColorNameProto.CONTENT_PRIMARY_REVERSED -> ColorName.CONTENT_PRIMARY_REVERSED
        ColorNameProto.CONTENT_INFO -> ColorName.CONTENT_INFO
        ColorNameProto.CONTENT_POSITIVE -> ColorName.CONTENT_POSITIVE
        ColorNameProto.CONTENT_NEGATIVE -> ColorName.CONTENT_NEGATIVE
        ColorNameProto.CONTENT_ACCENT -> ColorName.CONTENT_ACCENT
        ColorNameProto.CONTENT_PREMIUM_ADAPTIVE -> ColorName.CONTENT_PREMIUM_ADAPTIVE
        ColorNameProto.CONTENT_PREMIUM_FREE -> ColorName.CONTENT_PREMIUM_FREE
        ColorNameProto.CONTENT_PREMIUM -> ColorName.CONTENT_PREMIUM
        ColorNameProto.CONTENT_PREMIUM_PRICE -> ColorName.CONTENT_PREMIUM_PRICE
        ColorNameProto.CONTENT_RATING -> ColorName.CONTENT_RATING
        ColorNameProto.HOVER_ACCENT -> ColorName.HOVER_ACCENT
        ColorNameProto.HOVER_PRIMARY -> ColorName.HOVER_PRIMARY
        ColorNameProto.HOVER_SECONDARY -> ColorName.HOVER_SECONDARY
        ColorNameProto.OVERLAY_PRIMARY -> ColorName.OVERLAY_PRIMARY
        ColorNameProto.OVERLAY_SECONDARY -> ColorName.OVERLAY_SECONDARY
        ColorNameProto.RATING -> ColorName.RATING
        ColorNameProto.TOP -> ColorName.TOP
        ColorNameProto.INSTALLMENTS -> ColorName.INSTALLMENTS
        ColorNameProto.PREVIEW -> ColorName.PREVIEW
        ColorNameProto.ONLY_IN_VELVAREN -> ColorName.ONLY_IN_VELVAREN
        ColorNameProto.VELVAREN_FOTO -> ColorName.VELVAREN_FOTO
        ColorNameProto.VELVAREN_TICKETS -> ColorName.VELVAREN_TICKETS
        ColorNameProto.VELVAREN_MUSIC -> ColorName.VELVAREN_MUSIC
        ColorNameProto.VELVAREN_GO_PRIMARY -> ColorName.VELVAREN_GO_PRIMARY
        ColorNameProto.BACKGROUND_ACCENT_PRIMARY -> ColorName.BACKGROUND_ACCENT_PRIMARY
        ColorNameProto.BACKGROUND_ACCENT_SECONDARY -> ColorName.BACKGROUND_ACCENT_SECONDARY
        ColorNameProto.BACKGROUND_PREMIUM_PRIMARY -> ColorName.BACKGROUND_PREMIUM_PRIMARY
        ColorNameProto.BACKGROUND_PREMIUM_SECONDARY -> ColorName.BACKGROUND_PREMIUM_SECONDARY
        ColorNameProto.BACKGROUND_SECONDARY_REVERSED -> ColorName.BACKGROUND_SECONDARY_REVERSED
        ColorNameProto.BORDER_ACCENT -> ColorName.BORDER_ACCENT
        ColorNameProto.BORDER_NEGATIVE -> ColorName.BORDER_NEGATIVE
        ColorNameProto.BORDER_PREMIUM_PRIMARY -> ColorName.BORDER_PREMIUM_PRIMARY
        ColorNameProto.BORDER_PREMIUM_SECONDARY -> ColorName.BORDER_PREMIUM_SECONDARY
        ColorNameProto.BORDER_PRIMARY -> ColorName.BORDER_PRIMARY
        ColorNameProto.CONTENT_PREMIUM_PRIMARY -> ColorName.CONTENT_PREMIUM_PRIMARY
        ColorNameProto.CONTENT_PREMIUM_SECONDARY -> ColorName.CONTENT_PREMIUM_SECONDARY
        ColorNameProto.CONTENT_SECONDARY_REVERSED -> ColorName.CONTENT_SECONDARY_REVERSED
        ColorNameProto.DISABLED_PRIMARY -> ColorName.DISABLED_PRIMARY
        ColorNameProto.DISABLED_SECONDARY -> ColorName.DISABLED_SECONDARY
        else -> {
            throw IllegalArgumentException("Unknown ColorName: $this")
        }
    }
}

internal fun HexColorProto.toDomain(): HexColor {
    // Light and dark are copied without checks, so whatever the stored fields hold reaches the
    // domain unchanged.
    return HexColor(
        light = this.lightColor,
        dark = this.darkColor
    )
}
