package com.velvaren.syvazo.cc.viewmodel.factory

import com.velvaren.syvazo.cc.viewmodel.CCFormArgs
import com.velvaren.syvazo.cc.viewmodel.CCFormResources
import com.velvaren.syvazo.cc.viewmodel.state.CCFormConsentUiState
import com.velvaren.syvazo.cc.viewmodel.state.CCFormProductInfoUiState
import com.velvaren.syvazo.cc.viewmodel.state.CCFormUiState
import com.velvaren.syvazo.cc.viewmodel.state.CCFormUserDataSuggestionUiState
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.user.UserReservationData
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder

/** The reservation form's state for the store and price in [args]: at first, the product's, and the user's data offered. */
class CCFormFactory(
    private val args: CCFormArgs,
    private val remoteConfigDataHolder: RemoteConfigDataHolder,
    private val resources: CCFormResources,
) {

    fun createInitialState() = CCFormUiState(
        productInfo = null,
        storeName = args.store.name.value,
        storeAddress = args.store.address.let { "${it.street}, ${it.postalCode} ${it.city}" },
        price = resources.priceInStore(args.price.money),
        loading = false,
        consentState = CCFormConsentUiState.Undetermined,
    )

    fun createProductInfo(product: Product) = CCFormProductInfoUiState(product.title.value, product.images.main.value)

    /** The user's first and last name (those given) and phone number. */
    fun createUserDataSuggestion(data: UserReservationData) = CCFormUserDataSuggestionUiState(
        name = listOfNotNull(data.firstName, data.lastName).filter { it.isNotBlank() }.joinToString(" "),
        phone = data.phoneNumber.orEmpty(),
    )
}
