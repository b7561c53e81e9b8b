package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.domain.APIAddress
import com.velvaren.syvazo.domain.APIDeliveryAddressPreview
import com.velvaren.syvazo.domain.APIInvoice
import com.velvaren.syvazo.domain.APIInvoicePreview
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.address.delivery.CreateDeliveryAddressParams
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.network.model.mappers.address.toCountry
import com.velvaren.syvazo.network.model.toAddress

/**
 * A delivery address as the user profile's save calls take it, in the domain's names (the held
 * DomainToAPI's `toApiDeliveryAddressPreview` reads another generation's params): a blank first or
 * last name is left out, as a company's address has none.
 */
internal fun CreateDeliveryAddressParams.toAPIDeliveryAddressPreview() = APIDeliveryAddressPreview(
    address = address.toAPIAddress(),
    phoneNumber = phoneNumber,
    firstName = name.firstName.ifBlank { null },
    lastName = name.lastName.ifBlank { null },
    companyName = companyName,
    countryId = country.id.value,
    taxId = taxId,
)

/** Invoice details as the user profile's save calls take them (the held DomainToAPI's `toApiInvoicePreview` in the domain's names). */
internal fun Invoice.toAPIInvoicePreview() = APIInvoicePreview(
    address = address.toAPIAddress(),
    phoneNumber = phoneNumber,
    taxId = taxId,
    companyName = companyName,
    firstName = clientName?.firstName,
    lastName = clientName?.lastName,
    countryId = country?.id?.value,
)

internal fun APIInvoice.toUserInvoice() = UserInvoice(
    InvoiceId(id),
    Invoice(firstName?.let { ClientName(it, lastName.orEmpty()) }, companyName, taxId, address.toAddress(), phoneNumber, country.toCountry()),
)

private fun com.velvaren.syvazo.domain.Address.toAPIAddress() = APIAddress(street, buildingNumber, postalCode, city, apartmentNumber)
