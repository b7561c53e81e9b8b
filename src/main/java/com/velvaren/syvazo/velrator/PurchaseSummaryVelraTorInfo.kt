/*
 * Value holder for one purchase summary, with equality, hashing and text form written out by hand
 * over all six fields.
 */
package com.velvaren.syvazo.velrator

import com.velrator.sdk.BasketInfo

class PurchaseSummaryVelraTorInfo(
    val orderNumber: String,
    val voucherCode: String?,
    val currency: String?,
    val basketInfo: BasketInfo,
    val tduid: String?,
    val email: String?
) {

    /**
     * Two instances are equal only when every field matches; nullable fields match when both are
     * null, and basketInfo uses its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PurchaseSummaryVelraTorInfo) {
            return false
        }
        if (orderNumber != other.orderNumber) {
            return false
        }
        if (voucherCode != other.voucherCode) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        if (basketInfo != other.basketInfo) {
            return false
        }
        if (tduid != other.tduid) {
            return false
        }
        return email == other.email
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, null counting as 0; with only
        // orderNumber hash h and basketInfo hash b set, the result is 31^5*h + 31^2*b, wrapping on
        // Int overflow.
        var result = orderNumber.hashCode()
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + basketInfo.hashCode()
        result = 31 * result + (tduid?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PurchaseSummaryVelraTorInfo(" +
            "orderNumber=$orderNumber, " +
            "voucherCode=$voucherCode, " +
            "currency=$currency, " +
            "basketInfo=$basketInfo, " +
            "tduid=$tduid, " +
            "email=$email)"
    }
}
