package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.purchase.form.address.ChangeAddressOperation
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs

/** How a foreign order's address is changed: a new one when none abroad is saved, another saved one otherwise. */
class GetChangeAddressMode {
    operator fun invoke(args: DeliveryMethodsArgs): ChangeAddressOperation =
        if (args.favourites.isFavourite(DeliveryMethodId.FOREIGN)) ChangeAddressOperation.CHANGE_ADDRESS
        else ChangeAddressOperation.ADD_NEW_ADDRESS
}
