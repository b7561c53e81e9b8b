package com.velvaren.syvazo.address.invoice.form.viewmodel.event

import com.velvaren.syvazo.address.cities.view.CitiesArgs
import com.velvaren.syvazo.address.country.viewmodel.CountriesFragmentArgs
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.error.AppError

/**
 * What the invoice form's screen is told to do: show an error, let the user choose among the
 * postal code's cities or the countries, or close with the saved invoice data as its result.
 */
sealed interface InvoiceEvent {
    data class OpenError(val error: AppError) : InvoiceEvent

    data class OpenCitiesSheet(val args: CitiesArgs) : InvoiceEvent

    data class OpenCountriesList(val args: CountriesFragmentArgs) : InvoiceEvent

    data class FinishWithResult(val result: FragmentResult) : InvoiceEvent
}
