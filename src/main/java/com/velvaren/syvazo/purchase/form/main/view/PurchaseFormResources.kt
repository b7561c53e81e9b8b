package com.velvaren.syvazo.purchase.form.main.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.R

/**
 * The purchase form's texts, as the purchase module registers them; the gift card row reads
 * `Texts.remove()`.
 */
class PurchaseFormResources {
    /** The texts the form's composables read while composing. */
    object Texts {
        @Composable
        fun remove() = stringResource(R.string.purchase_form_gift_card_remove)
    }
}
