package com.velvaren.syvazo.event

/**
 * Kind of product banner that was viewed. Each constant logs as [value].
 */
enum class BannerType(val value: String) {
    COUPON_TEXT("coupon_text"),
    COUPON_CODE("coupon_code"),
    MY_VELVAREN("my_velvaren")
}
