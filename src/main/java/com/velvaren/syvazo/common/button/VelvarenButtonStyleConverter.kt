package com.velvaren.syvazo.common.button

import com.velvaren.syvazo.domain.button.VelvarenButtonType

/** Turns a button type from the backend into the style it is drawn with. */
class VelvarenButtonStyleConverter {

    fun convert(type: VelvarenButtonType, isLight: Boolean): VelvarenButtonStyle = when (type) {
        VelvarenButtonType.PRIMARY ->
            if (isLight) VelvarenButtonStyle.PRIMARY_LIGHT else VelvarenButtonStyle.PRIMARY
        VelvarenButtonType.SECONDARY ->
            if (isLight) VelvarenButtonStyle.SECONDARY_LIGHT else VelvarenButtonStyle.SECONDARY
        VelvarenButtonType.TRANSPARENT ->
            if (isLight) VelvarenButtonStyle.TRANSPARENT_LIGHT else VelvarenButtonStyle.TRANSPARENT
    }
}
