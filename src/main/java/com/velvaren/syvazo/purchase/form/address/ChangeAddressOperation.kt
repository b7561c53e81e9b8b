package com.velvaren.syvazo.purchase.form.address

/** What the purchase form's address row asks for: a new delivery address or another saved one. */
enum class ChangeAddressOperation {
    ADD_NEW_ADDRESS,
    CHANGE_ADDRESS,
}
