package com.velvaren.syvazo.purchase.form.main.view

/**
 * The purchase form's texts, as the purchase module registers them; no caller in the build reads
 * one yet (the held gift card row reads `Texts.remove()`).
 */
class PurchaseFormResources
