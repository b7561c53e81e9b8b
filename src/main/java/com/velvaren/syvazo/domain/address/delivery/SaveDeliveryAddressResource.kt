package com.velvaren.syvazo.domain.address.delivery

import com.velvaren.syvazo.domain.validation.FieldValidationErrors

/** The result of saving a delivery address: the saved address, or the errors per form field. */
sealed class SaveDeliveryAddressResource

/** The address was saved; [address] is it as stored on the account. */
data class SaveDeliveryAddressSuccess(val address: UserDeliveryAddress) : SaveDeliveryAddressResource()

/** The backend rejected the address; [errors] tell what is wrong with which field. */
data class SaveDeliveryAddressError(val errors: FieldValidationErrors) : SaveDeliveryAddressResource()
