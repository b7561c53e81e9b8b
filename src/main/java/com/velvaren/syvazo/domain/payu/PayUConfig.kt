package com.velvaren.syvazo.domain.payu

/** What the card payment provider's tokenizer needs: the shop's point-of-sale id there. */
data class PayUConfig(val posId: String)
