/*
 * Represents one renewal offer as a chooser row, keeping the offer id so a selected row can be
 * mapped back to its offer.
 */
package com.velvaren.syvazo.subscriptionpurchase.renewal.offerchooser.view

import com.velvaren.syvazo.common.chooser.ChooserItemViewEntity
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.SelectableChooserData
import com.velvaren.syvazo.domain.subscription.SubscriptionOfferId

class SubscriptionRenewalOfferChooserItemViewEntity(
    val offerId: SubscriptionOfferId,
    title: Label,
    price: Label,
) : ChooserItemViewEntity {
    /**
     * The price becomes the subtitle, and rows are drawn without dividers.
     */
    override val chooserData = SelectableChooserData(title = title, subtitle = price, showDivider = false)
}
