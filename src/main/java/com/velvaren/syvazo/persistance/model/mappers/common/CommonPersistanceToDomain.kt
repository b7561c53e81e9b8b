/*
 * Rebuilds Ribbon and TooltipDetails from their stored protobuf messages, mirroring
 * CommonDomainToPersistance field by field.
 */
package com.velvaren.syvazo.persistance.model.mappers.common

import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.persistance.model.mappers.color.toDomain
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupString
import com.velvaren.syvazo.persistance.ribbon.datastore.proto.RibbonProto
import com.velvaren.syvazo.persistance.ui.tooltip.datastore.proto.TooltipDetailsProto

internal fun RibbonProto.toRibbon() = Ribbon(
    text.toMarkupString(),
    backgroundColor.toDomain()
)

/**
 * The button title comes back as null only when the field was never set. hasButtonTitle tells an
 * unset field apart from an empty string, which a plain read could not.
 */
internal fun TooltipDetailsProto.toTooltipDetails() = TooltipDetails(
    title.toMarkupString(),
    subtitle.toMarkupString(),
    if (hasButtonTitle()) buttonTitle else null
)
