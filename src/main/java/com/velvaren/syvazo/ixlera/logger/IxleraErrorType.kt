package com.velvaren.syvazo.ixlera.logger

/**
 * Which kind of Ixlera content an error report is about.
 */
enum class IxleraErrorType {
    BENEFIT_PREMIUM,
    VOUCHER,
}
