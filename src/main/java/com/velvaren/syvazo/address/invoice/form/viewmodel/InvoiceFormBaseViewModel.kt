/*
 * Drives the invoice address form: it tracks the chosen country, looks up cities by postal code
 * and saves the invoice, reporting outcomes as one-shot events. Results from the Rx calls are
 * observed on the main thread and turned into messages on two coroutine channels, one for
 * navigation and errors and one for filling form fields. The selected country starts as the
 * repository's default and is replaced by an edited invoice's country during construction.
 * Subscriptions are kept in one disposable container that is cleared when the view model is
 * cleared.
 */
package com.velvaren.syvazo.address.invoice.form.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.address.cities.view.CitiesArgs
import com.velvaren.syvazo.address.cities.view.viewentity.CityViewEntity
import com.velvaren.syvazo.address.country.model.NativeCountryRepository
import com.velvaren.syvazo.address.country.viewmodel.CountriesFragmentArgs
import com.velvaren.syvazo.address.country.viewmodel.CountrySource
import com.velvaren.syvazo.address.delivery.list.model.LoadCities
import com.velvaren.syvazo.address.invoice.form.model.SaveInvoiceAddress
import com.velvaren.syvazo.address.invoice.form.view.InvoiceFormArgs
import com.velvaren.syvazo.address.invoice.form.viewmodel.event.InvoiceEvent
import com.velvaren.syvazo.address.invoice.form.viewmodel.event.InvoiceFormEvent
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.address.AddressType
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.delivery.Cities
import com.velvaren.syvazo.domain.address.delivery.City
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.inputform.FormType
import com.velvaren.syvazo.platformanalytics.AddressAnalytics
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class InvoiceFormBaseViewModel(
    private val addressAnalytics: AddressAnalytics,
    private val args: InvoiceFormArgs,
    private val formAnalytics: FormAnalytics,
    private val loadCities: LoadCities,
    private val nativeCountryRepository: NativeCountryRepository,
    private val saveInvoice: SaveInvoiceAddress
) : BaseViewModel() {
    /**
     * Each event goes to a single collector, and a send made before anything collects waits in its
     * coroutine until the flow is collected.
     */
    private val eventChannel = Channel<InvoiceEvent>()
    val eventFlow: Flow<InvoiceEvent> = eventChannel.receiveAsFlow()

    private val country: Country = nativeCountryRepository.getDefaultCountry()

    private val selectedCountry = MutableStateFlow(country)
    private val formEventChannel = Channel<InvoiceFormEvent>()
    val formEventFlow: Flow<InvoiceFormEvent> = formEventChannel.receiveAsFlow()

    val hasExistingInvoice: Boolean get() = args.invoice != null

    /**
     * Runs after the channels and the country flow declared above it, which prefillInvoice needs,
     * and before the properties below it; moving this block above them would touch them before
     * they are initialised.
     */
    init {
        prefillInvoice()
    }

    private val disposables = CompositeDisposable()

    val isSelectedCountrySupported: Boolean
        get() = isCountrySupported(selectedCountry.value)

    /**
     * Looks up the cities for a postal code, and resolveCity fills a city in or opens a picker
     * only when the entered city is not among them. A lookup error becomes an OpenError event.
     */
    fun loadCitiesForPostalCode(postalCode: String, enteredCity: String?) {
        val disposable = loadCities.load(postalCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                state.ifData {
                    resolveCity(it, postalCode, enteredCity)
                }
                state.ifError(::openAppError)
            }
        disposables.add(disposable)
    }

    fun selectCountry(country: Country) {
        selectedCountry.value = country
    }

    fun isCountrySupported(country: Country): Boolean {
        return nativeCountryRepository.supports(country)
    }

    fun saveInvoice(invoice: Invoice, addressType: AddressType) {
        // When the form creates a new invoice, the existing id is null and goes to the save use
        // case as null. Analytics and the SaveInvoice event fire only after data comes back.
        val disposable = saveInvoice.saveInvoiceAddress(invoice, args.invoice?.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                resource.ifData {
                    addressAnalytics.onAddressSaved(addressType, args.openState.source)
                    sendFormEvent(InvoiceFormEvent.SaveInvoice(it))
                }
                resource.ifError(::openAppError)
            }
        disposables.add(disposable)
    }

    fun sendEvent(event: InvoiceEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    fun sendFormEvent(event: InvoiceFormEvent) {
        viewModelScope.launch { formEventChannel.send(event) }
    }

    fun finishWithResult(result: FragmentResult) {
        sendEvent(InvoiceEvent.FinishWithResult(result))
    }

    fun fillCity(city: Label) {
        sendFormEvent(InvoiceFormEvent.FillCity(CityViewEntity(city)))
    }

    fun trackFormSubmitted() {
        formAnalytics.onFormSubmitted(FormType.INVOICE_ADDRESS)
    }

    /**
     * Logs one form error per title, so an empty list logs nothing.
     */
    fun trackInvalidInputs(invalidInputTitles: List<String>) {
        invalidInputTitles.forEach { inputTitle ->
            formAnalytics.onUserFormError(
                formName = FormType.INVOICE_ADDRESS,
                fieldName = inputTitle
            )
        }
    }

    /**
     * The current selection's id travels with the arguments, and requestCode becomes the key under
     * which the chosen country is returned.
     */
    fun openCountriesList(requestCode: String) {
        sendEvent(
            InvoiceEvent.OpenCountriesList(
                CountriesFragmentArgs(
                    CountrySource.INVOICE,
                    resultKey = requestCode,
                    countryCode = selectedCountry.value.id.value
                )
            )
        )
    }

    private fun isValidCity(city: String?, cities: Cities): Boolean {
        // A null entered city gives a null entity, which never matches, so resolution goes ahead.
        val cityEntity = city?.let(::City)
        return cities.cities.contains(cityEntity)
    }

    // Fills a single matching city directly, lets the user pick when there are several
    private fun resolveCity(
        cities: Cities,
        postalCode: String,
        enteredCity: String?,
    ) {
        // Example: the postal code gives [A, B] and the user typed C, so there is no match and two
        // cities, and the cities sheet opens. If the user typed A, the form is left untouched. A
        // single result A with no match is filled in directly.
        if (!isValidCity(enteredCity, cities)) {
            when (cities.cities.size) {
                0 -> Unit
                1 -> fillCity(cities.cities.first().name.toLabel())
                else -> sendEvent(InvoiceEvent.OpenCitiesSheet(CitiesArgs(cities, postalCode)))
            }
        }
    }

    fun prefillInvoice() {
        val invoice = args.invoice
        if (invoice != null) {
            sendFormEvent(InvoiceFormEvent.FillInvoiceEdited(invoice))
            // An invoice without a country keeps the default country.
            invoice.invoice.country?.let { selectedCountry.value = it }
        }
    }

    private fun openAppError(appError: AppError) {
        sendEvent(InvoiceEvent.OpenError(appError))
    }

    /**
     * Hands out the same mutable flow, so writes through it change the same state that
     * selectCountry sets.
     */
    val selectedCountryState: MutableStateFlow<Country> get() = selectedCountry

    override fun onCleared() {
        super.onCleared()
        // Disposes pending city lookups and saves, so their callbacks cannot send events after the
        // view model is gone.
        disposables.clear()
    }
}
