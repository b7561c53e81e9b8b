/*
 * Models one traffic snapshot as three nullable identifiers plus nullable snrs fields, with a
 * private constructor so new instances come from create, which checks the identifiers.
 */
package com.velvaren.syvazo.domain.msite.model

/**
 * Data-class equality compares all thirteen fields, yet the logger drops repeats by reference, so
 * two equal but separate snapshots emitted one after the other are both tracked.
 */
data class MSiteTraffic private constructor(
    val sessionId: String?,
    val ixleraId: String?,
    val userPseudoId: String?,
    val snrsAction: String?,
    val snrsCategory: String?,
    val snrsCl: String?,
    val snrsCp: String?,
    val snrsHe: String?,
    val snrsMedium: String?,
    val snrsN: Int?,
    val snrsRedir: Int?,
    val snrsTest: Boolean?,
    val snrsVar: String?,
) {
    /**
     * A null result has to be dropped or handled by the caller, because update and the state
     * holder accept only a non-null snapshot.
     */
    companion object {
        // Returns null when no identifier is present.
        fun create(
            sessionId: String?,
            ixleraId: String?,
            userPseudoId: String?,
            snrsAction: String?,
            snrsCategory: String?,
            snrsCl: String?,
            snrsCp: String?,
            snrsHe: String?,
            snrsMedium: String?,
            snrsN: Int?,
            snrsRedir: Int?,
            snrsTest: Boolean?,
            snrsVar: String?,
        ): MSiteTraffic? {
            // Only the three identifiers count. With all three null, create returns null even if
            // every snrs field is set, while ixleraId alone is enough.
            if (sessionId == null && ixleraId == null && userPseudoId == null) return null
            // Every argument is stored unchanged, so a call with only sessionId set returns a
            // snapshot whose other twelve fields are null.
            return MSiteTraffic(
                sessionId = sessionId,
                ixleraId = ixleraId,
                userPseudoId = userPseudoId,
                snrsAction = snrsAction,
                snrsCategory = snrsCategory,
                snrsCl = snrsCl,
                snrsCp = snrsCp,
                snrsHe = snrsHe,
                snrsMedium = snrsMedium,
                snrsN = snrsN,
                snrsRedir = snrsRedir,
                snrsTest = snrsTest,
                snrsVar = snrsVar,
            )
        }
    }
}
