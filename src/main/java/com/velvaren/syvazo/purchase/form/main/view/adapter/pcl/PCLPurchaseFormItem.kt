package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import android.os.Parcelable
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType

/**
 * A row of the checkout form that survives in a saved state: its kind, and whether its content
 * must be checked on this device before the order goes out.
 */
abstract class PCLPurchaseFormItem(
    val localValidationRequired: Boolean,
    val viewType: PurchaseFormItemViewType,
) : Parcelable
