package com.velvaren.syvazo.common.regulation.datastore.proto

import com.velvaren.syvazo.domain.config.regulation.RegulationsData
import com.velvaren.syvazo.domain.config.regulation.RegulationsType

/**
 * Only the type and the raw version value are written to the proto.
 */
internal fun RegulationsData.toStaticRegulations(): RegulationsProto.StaticRegulations {
    return RegulationsProto.StaticRegulations.newBuilder()
        .setType(type.toStaticRegulationsType())
        .setVersion(version.value)
        .build()
}

/**
 * Any type other than SIGN_UP and SIGN_UP_WITH_PREMIUM maps to UNRECOGNIZED instead of failing, so
 * new types still serialize.
 */
internal fun RegulationsType.toStaticRegulationsType(): RegulationsProto.StaticRegulationsType {
    return when (this) {
        RegulationsType.SIGN_UP -> {
            RegulationsProto.StaticRegulationsType.SIGN_UP
        }

        RegulationsType.SIGN_UP_WITH_PREMIUM -> {
            RegulationsProto.StaticRegulationsType.SIGN_UP_WITH_PREMIUM
        }

        else -> {
            RegulationsProto.StaticRegulationsType.UNRECOGNIZED
        }
    }
}
