/*
 * Converts a domain MarkupString into its protobuf message by copying the raw value, for use by
 * the other domain-to-persistence mappers.
 */
package com.velvaren.syvazo.persistance.model.mappers.markup

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.persistance.markup.datastore.proto.MarkupString.MarkupStringProto

internal fun MarkupString.toMarkupStringProto() = MarkupStringProto.newBuilder()
    .setValue(value)
    .build()
