package com.velvaren.syvazo.domain.account.savings

/** The kinds of savings shown in the account. */
enum class AccountSavingsItemType {
    APP_SAVINGS,
    PREMIUM_SAVINGS,
    LOST_PREMIUM_BENEFITS
}
