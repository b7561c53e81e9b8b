package com.velvaren.syvazo.address.delivery.form.viewmodel.event

import com.velvaren.syvazo.address.cities.view.CitiesArgs
import com.velvaren.syvazo.address.country.viewmodel.CountriesFragmentArgs
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.error.AppError

/**
 * What the delivery address form's screen is told to do: show an error, let the user choose among
 * the postal code's cities or the countries, or close with the saved address as its result.
 */
sealed interface AddressEvent {
    data class OpenError(val error: AppError) : AddressEvent

    data class OpenCitiesSheet(val args: CitiesArgs) : AddressEvent

    data class OpenCountriesList(val args: CountriesFragmentArgs) : AddressEvent

    data class FinishWithResult(val result: FragmentResult) : AddressEvent
}
