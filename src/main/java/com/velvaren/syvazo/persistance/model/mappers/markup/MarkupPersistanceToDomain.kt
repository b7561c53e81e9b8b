/*
 * Rebuilds a domain MarkupString from its protobuf message, the inverse of toMarkupStringProto.
 */
package com.velvaren.syvazo.persistance.model.mappers.markup

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto

internal fun MarkupStringProto.toMarkupString() = MarkupString(
    value = this.value
)
