package com.velvaren.syvazo.event

/**
 * Place from which the subscription renewal was opened. Each constant logs as its lower-case value.
 */
enum class AESubscriptionRenewalSource(private val value: String) {
    HOME("home"),
    APP_LINK("app_link"),
    CMS("cms"),
    IN_APP_MESSAGING("in_app_messaging"),
    ITEM_CARD("item_card"),
    MY_ACCOUNT("my_account"),
    MY_ACCOUNT_MY_SUBSCRIPTION("my_account_my_subscription"),
    PUSH("push");

    fun analyticsValue(): String = value
}
