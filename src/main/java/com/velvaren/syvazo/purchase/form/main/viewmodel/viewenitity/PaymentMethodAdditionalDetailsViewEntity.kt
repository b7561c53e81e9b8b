/*
 * Holds title and subtitle labels with a button title that may be absent.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.model.Label

data class PaymentMethodAdditionalDetailsViewEntity(
    val title: Label,
    val subtitle: Label,
    val buttonTitle: Label?
)
