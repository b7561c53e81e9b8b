package com.velvaren.syvazo.purchase.form.main.model.usecase

/**
 * The purchase form's use case for changing the chosen payment method, as the purchase module
 * registers it; no caller in the build invokes it yet, so it holds no behaviour.
 */
class UpdateChosenPaymentMethod
