package com.velvaren.syvazo.purchase.form.main.model.predicate

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs

/** True when the order goes abroad: its delivery is changed through the recipient's address, not the methods. */
class DeliveryForeignPredicate {
    operator fun invoke(args: DeliveryMethodsArgs): Boolean =
        args.recentOrderMethod?.deliveryMethod?.id == DeliveryMethodId.FOREIGN
}
