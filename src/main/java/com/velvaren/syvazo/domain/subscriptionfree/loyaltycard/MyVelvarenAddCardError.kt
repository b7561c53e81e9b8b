/*
 * Add-card failure result that carries the field validation errors.
 */
package com.velvaren.syvazo.domain.subscriptionfree.loyaltycard

import com.velvaren.syvazo.domain.validation.FieldValidationErrors

class MyVelvarenAddCardError(val validationErrors: FieldValidationErrors) : MyVelvarenAddCardResult()
