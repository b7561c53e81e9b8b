/*
 * Supplies the activation screen's labels, each rebuilt from a string resource through
 * Label.fromRes on every read, since the properties are getters rather than stored values.
 */
package com.velvaren.syvazo.couponcenter.activation.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.couponcenter.R

class CouponActivationResources {

    val titleLabel: Label get() = Label.fromRes(R.string.a)
    val inputHintLabel: Label get() = Label.fromRes(R.string.l)
    val couponHintLabel: Label get() = Label.fromRes(R.string.m)
    val activateButtonLabel: Label get() = Label.fromRes(R.string.b)
    val successLabel: Label get() = Label.fromRes(R.string.c)
    val conflictLabel: Label get() = Label.fromRes(R.string.d)
    /**
     * The view model reads this one and sends it with the empty-code error event.
     */
    val emptyCodeLabel: Label get() = Label.fromRes(R.string.e)
    val retryLabel: Label get() = Label.fromRes(R.string.f)
}
