package com.velvaren.syvazo.domain.accountremoval

/** Whether an account can be removed by the user alone or needs the support team. */
enum class AccountRemovalUserType {
    STANDARD,
    REQUIRES_SUPPORT
}
