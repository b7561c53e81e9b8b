package com.velvaren.syvazo.parcelabledomain.color

import android.os.Parcelable
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.color.HexColor
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of a [ColorEntity]: the palette name and, when the colour overrides it, the hex
 * strings for the light and the dark theme.
 */
@Parcelize
data class PCLColorEntity(
    val name: ColorName,
    val hexLight: String?,
    val hexDark: String?,
) : Parcelable {

    constructor(colorEntity: ColorEntity) : this(
        name = colorEntity.name,
        hexLight = colorEntity.hexColor?.light,
        hexDark = colorEntity.hexColor?.dark,
    )

    fun toColorEntity(): ColorEntity = ColorEntity(
        name = name,
        hexColor = if (hexLight != null && hexDark != null) HexColor(hexLight, hexDark) else null,
    )
}
