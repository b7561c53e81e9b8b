package com.velvaren.syvazo.domain.authentication.login

/** Whether the user's loyalty card got connected to the account in the subscription step. */
enum class SubscriptionProcessResult {
    CONNECTED,
    NOT_CONNECTED,
}
