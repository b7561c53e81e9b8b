/*
 * Reads stored Consent and ConsentId protobuf messages back into domain objects, reversing
 * ConsentDomainToPersistance.
 */
package com.velvaren.syvazo.persistance.model.mappers.consent

import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.consent.ConsentId
import com.velvaren.syvazo.persistance.consent.datastore.proto.ConsentIdProto
import com.velvaren.syvazo.persistance.consent.datastore.proto.ConsentProto
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupString

/**
 * Arguments are positional, so they must follow the order of the Consent constructor's parameters.
 */
internal fun ConsentProto.toConsent() = Consent(
    id.toConsentId(),
    message.toMarkupString(),
    isRequired,
    isAccepted
)

internal fun ConsentIdProto.toConsentId() = ConsentId(
    value = this.value
)
