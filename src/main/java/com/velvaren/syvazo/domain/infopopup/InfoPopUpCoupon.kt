/*
 * Carries a coupon's value and description, both kept as plain strings.
 */
package com.velvaren.syvazo.domain.infopopup

data class InfoPopUpCoupon(
    val value: String,
    val description: String
)
