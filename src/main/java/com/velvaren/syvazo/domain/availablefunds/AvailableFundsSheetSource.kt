package com.velvaren.syvazo.domain.availablefunds

/** Where the available funds sheet was opened from. */
enum class AvailableFundsSheetSource {
    ACCOUNT,
    CMS
}
