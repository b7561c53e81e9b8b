/*
 * Holds the auto-filled phone number together with its description label for display.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.autofilled.view

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.PhoneNumber

data class PhoneNumberAutoFilledViewEntity(val phoneNumber: PhoneNumber, val description: Label) {
    /**
     * Computed once from phoneNumber.value at construction; as a body property, it is left out of
     * the data class's equals and copy.
     */
    val displayNumber: Label = phoneNumber.value.toLabel()
}
