/*
 * Holds a cart encouragement's optional icon, required message and optional call-to-action label
 * and click handler, all mutable.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

data class CartActionEncouragementViewEntity(
    var icon: Image? = null,
    var message: Label,
    var callToAction: Label? = null,
    var onCallToActionClick: (() -> Unit)? = null
)
