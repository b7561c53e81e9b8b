/*
 * Holds the shared state of a delivery address form: the selected country, a prefilled flag and
 * two one-way event streams, one for form content and one for navigation and errors. Construction
 * selects the repository's default country and then, when the args carry a saved address, switches
 * to that address's country and queues a FillAddress event. City lookups by postal code and
 * address saves run as RxJava calls observed on the main thread, and their subscriptions are
 * collected so onCleared can dispose them. Successful results come back as form events, and
 * failures become OpenError address events.
 */
package com.velvaren.syvazo.address.delivery.form.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.address.cities.view.CitiesArgs
import com.velvaren.syvazo.address.cities.view.viewentity.CityViewEntity
import com.velvaren.syvazo.address.country.model.NativeCountryRepository
import com.velvaren.syvazo.address.country.viewmodel.CountriesFragmentArgs
import com.velvaren.syvazo.address.country.viewmodel.CountrySource
import com.velvaren.syvazo.address.delivery.form.model.SaveAddressUseCase
import com.velvaren.syvazo.address.delivery.form.view.AddressFormInput
import com.velvaren.syvazo.address.delivery.form.view.DeliveryAddressFormArgs
import com.velvaren.syvazo.address.delivery.form.viewmodel.event.AddressEvent
import com.velvaren.syvazo.address.delivery.form.viewmodel.event.AddressFormEvent
import com.velvaren.syvazo.address.delivery.form.viewmodel.factory.AddressFormViewEntityFactory
import com.velvaren.syvazo.address.delivery.list.model.LoadCities
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.address.AddressType
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.delivery.Cities
import com.velvaren.syvazo.domain.address.delivery.City
import com.velvaren.syvazo.domain.address.delivery.CreateDeliveryAddressParams
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressType
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.inputform.FormType
import com.velvaren.syvazo.platformanalytics.AddressAnalytics
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeliveryAddressFormBaseViewModel(
    private val addressAnalytics: AddressAnalytics,
    private val factory: AddressFormViewEntityFactory,
    private val formAnalytics: FormAnalytics,
    private val loadCities: LoadCities,
    private val nativeCountryRepository: NativeCountryRepository,
    private val saveAddress: SaveAddressUseCase,
    private val args: DeliveryAddressFormArgs,
) : BaseViewModel() {

    /**
     * Collects the city-lookup and save subscriptions so that onCleared can dispose of them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read once at construction and kept, so isDomestic compares against a fixed value even after
     * countryState changes.
     */
    private val defaultCountry = nativeCountryRepository.getDefaultCountry()
    val countryState = MutableStateFlow(defaultCountry)
    /**
     * A default Channel is a rendezvous channel, so send suspends until the view receives;
     * receiveAsFlow hands each event to one collector once.
     */
    private val formEventChannel = Channel<AddressFormEvent>()
    val formEventFlow = formEventChannel.receiveAsFlow()
    private val addressEventChannel = Channel<AddressEvent>()
    val addressEventFlow = addressEventChannel.receiveAsFlow()
    /**
     * True only when the form opened with a saved address; the first applyCities call clears it,
     * so the first postal-code lookup keeps the saved city.
     */
    var prefilled = args.savedAddress != null
        private set

    val selectedCountry: Country
        get() = countryState.value

    /**
     * Kotlin runs this after the property initializers above, so the channels and countryState
     * already exist when the saved address is applied.
     */
    init {
        fillFromSavedAddress()
    }

    private fun openAppError(error: AppError) {
        sendAddressEvent(AddressEvent.OpenError(error))
    }

    fun applyCities(
        cities: Cities,
        postalCode: String,
        enteredCity: String?,
    ) {
        // A null entered city counts as not entered; otherwise the match depends on City equality
        // within the loaded list.
        val hasEnteredCity = enteredCity
            ?.let { City(it) }
            ?.let { cities.cities.contains(it) } ?: false
        // Branch order matters: a matched or prefilled city wins even over an empty list. For
        // example, cities A and B with entered city C and no prefill open the sheet, while a
        // single city A fills A.
        when {
            hasEnteredCity || prefilled -> prefilled = false
            cities.cities.isEmpty() -> Unit
            cities.cities.size == 1 -> fillCity(cities.cities.first().name.toLabel())
            else -> {
                val citiesArgs = CitiesArgs(cities, postalCode)
                sendAddressEvent(AddressEvent.OpenCitiesSheet(citiesArgs))
            }
        }
    }

    fun isNativeCountry(country: Country): Boolean {
        return nativeCountryRepository.isNative(country)
    }

    /**
     * Compares against the stored default country, which is a separate check from the repository's
     * isNative used by isSelectedNative.
     */
    fun isDomestic() = selectedCountry == defaultCountry

    fun isSelectedNative() = isNativeCountry(selectedCountry)

    /**
     * Every resource goes through both ifData and ifError, and each call adds a new subscription
     * to disposables.
     */
    fun loadCitiesFor(postalCode: String, enteredCity: String?) {
        loadCities.load(postalCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                resource.ifData { cities -> applyCities(cities, postalCode, enteredCity) }
                resource.ifError(::openAppError)
            }
            .run(disposables::add)
    }

    fun trackFormSubmitted() {
        formAnalytics.onFormSubmitted(FormType.DELIVERY_ADDRESS)
    }

    /**
     * Sends one analytics error event per title, so a repeated title is reported once for each
     * repetition.
     */
    fun trackInvalidInputs(invalidInputTitles: List<String>) {
        invalidInputTitles.forEach {
            formAnalytics.onUserFormError(FormType.DELIVERY_ADDRESS, it)
        }
    }

    /**
     * Passes the current country's id value and uses requestCode as the key under which the chosen
     * country is returned.
     */
    fun openCountriesList(requestCode: String) {
        sendAddressEvent(
            AddressEvent.OpenCountriesList(
                CountriesFragmentArgs(
                    source = CountrySource.DELIVERY,
                    resultKey = requestCode,
                    countryCode = selectedCountry.id.value
                )
            )
        )
    }

    fun getDeliveryAddressType(): DeliveryAddressType = when {
        isDomestic() -> DeliveryAddressType.DOMESTIC
        else -> DeliveryAddressType.FOREIGN
    }

    /**
     * Params take selectedCountry at call time; addressId is null when the form opened without a
     * saved address.
     */
    fun saveAddress(inputAddress: AddressFormInput, type: AddressType) {
        val createAddressParams: CreateDeliveryAddressParams =
            inputAddress.toCreateDeliveryAddressParams(
                country = selectedCountry,
            )
        saveAddress.saveAddress(
            createAddressParams,
            getDeliveryAddressType(),
            addressId = args.savedAddress?.id
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                resource.ifData {
                    // Analytics are recorded only on success and before the form event is sent.
                    addressAnalytics.onAddressSaved(type, args.addressOpenState.getSource())
                    sendFormEvent(AddressFormEvent.SaveAddress(it))
                }
                resource.ifError(::openAppError)
            }
            .run(disposables::add)
    }

    /**
     * Launching a coroutine keeps the caller from suspending on the rendezvous channel; a pending
     * event is dropped if viewModelScope is cancelled before it is collected.
     */
    fun sendAddressEvent(event: AddressEvent) {
        viewModelScope.launch {
            addressEventChannel.send(event)
        }
    }

    fun sendFormEvent(event: AddressFormEvent) {
        viewModelScope.launch {
            formEventChannel.send(event)
        }
    }

    fun selectCountry(country: Country) {
        countryState.value = country
    }

    /**
     * Disposes any pending lookup or save so their callbacks no longer fire.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Selects the country before queuing the fill event, so a collector that reads selectedCountry
     * sees the saved country; without a saved address, nothing happens.
     */
    fun fillFromSavedAddress() {
        args.savedAddress?.let { address ->
            selectCountry(address.address.country)
            sendFormEvent(AddressFormEvent.FillAddress(factory.createFormViewEntity(address)))
        }
    }

    fun fillCity(city: Label) {
        sendFormEvent(AddressFormEvent.FillCity(CityViewEntity(city)))
    }

    fun finishWithResult(result: FragmentResult) {
        sendAddressEvent(AddressEvent.FinishWithResult(result))
    }
}
