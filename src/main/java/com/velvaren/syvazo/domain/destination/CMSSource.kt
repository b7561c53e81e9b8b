package com.velvaren.syvazo.domain.destination

/** The kinds of CMS content that open destinations. */
enum class CMSSource {
    GDPR_SUPPRESSOR,
    GDPR_CHAT_INFOLINK,
    PROMO_BOX,
    BENEFIT_DETAILS,
    OTHER
}
