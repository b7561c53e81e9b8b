/*
 * Turns a domain Consent and its ConsentId into protobuf messages, nesting the id message inside
 * the consent message.
 */
package com.velvaren.syvazo.persistance.model.mappers.consent

import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.consent.ConsentId
import com.velvaren.syvazo.persistance.consent.datastore.proto.ConsentIdProto
import com.velvaren.syvazo.persistance.consent.datastore.proto.ConsentProto
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupStringProto

internal fun ConsentId.toConsentIdProto() = ConsentIdProto.newBuilder()
    .setValue(value)
    .build()

/**
 * The domain text property is stored in the message field. ConsentPersistanceToDomain reads
 * message back, so renaming either side must keep the pair in step.
 */
internal fun Consent.toConsentProto() = ConsentProto.newBuilder()
    .setId(id.toConsentIdProto())
    .setMessage(text.toMarkupStringProto())
    .setIsRequired(isRequired)
    .setIsAccepted(isAccepted)
    .build()
