/*
 * Converts domain regulations into their protobuf form for the DataStore: the data class becomes a
 * StaticRegulations message, and its enum maps one constant to one constant onto the proto enum
 * values of the same names.
 */
package com.velvaren.syvazo.common.regulation.datastore.proto

import com.velvaren.syvazo.domain.config.regulation.RegulationsData
import com.velvaren.syvazo.domain.config.regulation.RegulationsType

/**
 * Only the type and the raw markup of the regulations' link are written to the proto.
 */
internal fun RegulationsData.toStaticRegulations(): RegulationsProto.StaticRegulations {
    return RegulationsProto.StaticRegulations.newBuilder()
        .setType(type.toStaticRegulationsType())
        .setUrl(url.value)
        .build()
}

internal fun RegulationsType.toStaticRegulationsType(): RegulationsProto.StaticRegulationsType {
    // An exhaustive when without else, so adding a RegulationsType constant stops compilation
    // until it is given a proto counterpart here.
    return when (this) {
        RegulationsType.SIGN_UP -> {
            RegulationsProto.StaticRegulationsType.SIGN_UP
        }

        RegulationsType.SIGN_UP_WITH_PREMIUM -> {
            RegulationsProto.StaticRegulationsType.SIGN_UP_WITH_PREMIUM
        }

        RegulationsType.PREMIUM_REGISTRATION -> {
            RegulationsProto.StaticRegulationsType.PREMIUM_REGISTRATION
        }

        RegulationsType.PREMIUM_FREE_REGISTRATION -> {
            RegulationsProto.StaticRegulationsType.PREMIUM_FREE_REGISTRATION
        }
    }
}
