/*
 * Converts the domain Ribbon and TooltipDetails into their protobuf messages through generated
 * builders. Markup text goes through the markup mapper and colour through the color mapper.
 * CommonPersistanceToDomain reverses both conversions.
 */
package com.velvaren.syvazo.persistance.model.mappers.common

import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.persistance.model.mappers.color.toProto
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupStringProto
import com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto
import com.velvaren.syvazo.persistance.ui.tooltip.datastore.proto.TooltipDetailsProto

internal fun Ribbon.toRibbonProto() = RibbonProto.newBuilder()
    .setText(text.toMarkupStringProto())
    .setBackgroundColor(backgroundColor.toProto())
    .build()

internal fun TooltipDetails.toTooltipDetailsProto() = TooltipDetailsProto.newBuilder()
    .setTitle(title.toMarkupStringProto())
    .setSubtitle(subtitle.toMarkupStringProto())
    .apply {
        // A null button title clears the field instead of being passed on, because protobuf
        // setters throw on null. The reverse mapper then checks hasButtonTitle to restore the
        // null.
        buttonTitle?.let {
            setButtonTitle(it)
        } ?: clearButtonTitle()
    }
    .build()
