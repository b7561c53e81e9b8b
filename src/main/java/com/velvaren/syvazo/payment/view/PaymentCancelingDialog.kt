/*
 * Builds a yes/no confirmation dialog for aborting an order. It returns the builder rather than a
 * shown dialog.
 */
package com.velvaren.syvazo.payment.view

import android.content.Context
import com.velvaren.syvazo.common.dialog.VelvarenMaterialDialog
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.payment.R
import com.velvaren.syvazo.common.R as CommonR

class PaymentCancelingDialog {

    companion object {
        /**
         * The "yes" label sits on the negative button and is the one that runs onPositive. The
         * "no" button gets an empty handler.
         */
        fun build(
            title: Label = Label.fromResource(R.string.abort_order),
            showTitle: Boolean = true,
            content: Label = Label.fromResource(R.string.abort_order),
            context: Context,
            onPositive: () -> Unit
        ): VelvarenMaterialDialog.Builder {
            return VelvarenMaterialDialog.Builder(context).run {
                // When showTitle is false, run returns the builder unchanged, so the title
                // argument is ignored.
                if (showTitle) setTitle(title) else this
            }.setContent(content).setPositiveButton(Label.fromResource(CommonR.string.no)) {}
                .setNegativeButton(Label.fromResource(CommonR.string.yes)) { onPositive() }
        }
    }
}
