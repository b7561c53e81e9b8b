package com.velvaren.syvazo.domain.address.invoice

import com.velvaren.syvazo.domain.validation.FieldValidationErrors

/** The result of saving invoice details: the saved details, or the errors per form field. */
sealed class SaveInvoiceResource

/** The invoice details were saved; [userInvoice] is them as stored on the account. */
data class SaveInvoiceSuccess(val userInvoice: UserInvoice) : SaveInvoiceResource()

/** The backend rejected the details; [errors] tell what is wrong with which field. */
data class SaveInvoiceError(val errors: FieldValidationErrors) : SaveInvoiceResource()
