package com.velvaren.syvazo.domain.gdpr.partner

/**
 * The partners whose SDKs the app turns on only with the user's consent. [value] is the partner's
 * code in the consents ([GdprPartner.code]); the codes are the app's own numbering of its partners.
 */
enum class GdprPartnerCode(val value: Int) {
    FIREBASE(1),
    CRASHLYTICS(2),
    BRANCH(3),
    IXLERA(4),
    MEDALLIA(5),
    CLARITY(6),
    PRILEDEX(7),
    VELRATOR(8),
    VELVAREN_RECOMMENDATIONS(9),
}
