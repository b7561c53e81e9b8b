/*
 * Builds chooser layout states for a delivery address. A saved address is wrapped in
 * DetailedDeliveryAddress, and its title, subtitle, label and description fill the chooser slots;
 * without an address, an editable placeholder with the regular typeface is shown instead.
 */
package com.velvaren.syvazo.address.invoice

import com.velvaren.syvazo.address.R
import com.velvaren.syvazo.common.DetailedAddress
import com.velvaren.syvazo.common.DetailedDeliveryAddress
import com.velvaren.syvazo.common.chooser.ChooserTypeface
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayoutState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress

class AddressViewFactory {

    /**
     * Uses the resource title when no title is passed; unlike the address state, it sets canEdit
     * and the regular typeface.
     */
    fun defaultState(title: Label?): VelvarenChooserLayoutState {
        return VelvarenChooserLayoutState(
            optionTitle = title ?: Label.fromResource(R.string.a),
            canEdit = true,
            optionTypeface = ChooserTypeface.FONT_REGULAR
        )
    }

    fun deliveryAddressState(address: UserDeliveryAddress): VelvarenChooserLayoutState {
        return DetailedDeliveryAddress(address).toChooserState()
    }

    /**
     * Falls back to the default state both when address is null and when its value is null.
     */
    fun currentUserState(address: CurrentUserDeliveryAddress?, title: Label?): VelvarenChooserLayoutState {
        return address?.value?.let {
            deliveryAddressState(it)
        } ?: defaultState(title)
    }

    /**
     * A member extension, so it is callable only with this factory in scope; the label and
     * description come from the string resources passed to DetailedAddress.
     */
    fun DetailedAddress.toChooserState(): VelvarenChooserLayoutState =
        VelvarenChooserLayoutState(
            optionTitle = title,
            optionSubtitle = subtitle,
            optionLabel = label(R.string.t),
            optionDescription = description(R.string.u, R.string.t, R.string.s)
        )
}
