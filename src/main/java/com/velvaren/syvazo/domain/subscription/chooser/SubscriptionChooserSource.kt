package com.velvaren.syvazo.domain.subscription.chooser

import java.io.Serializable

/** The source that a purchase started in the offer chooser carries: where the chooser was opened. */
data class SubscriptionChooserSource(val chooserSource: SubscriptionOfferChooserSource) : Serializable
