/*
 * Rebuilds the address, invoice and country domain models from their stored protobuf messages,
 * mirroring the ToProto writers field for field. Nested messages are mapped by calling the smaller
 * readers, so userInvoiceFromProto reaches invoiceFromProto, which reaches addressFromProto,
 * clientNameFromProto and countryFromProto. Optional fields are guarded by has checks because an
 * unset protobuf field still returns a default value from its getter; those checks turn an unset
 * field back into null. Required fields are read directly without any check.
 */
package com.velvaren.syvazo.persistance.model.mappers.address

import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.country.CountryId
import com.velvaren.syvazo.domain.address.country.CountryName
import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddress
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.persistance.address.country.datastore.proto.CountryIdProto
import com.velvaren.syvazo.persistance.address.country.datastore.proto.CountryNameProto
import com.velvaren.syvazo.persistance.address.country.datastore.proto.CountryProto
import com.velvaren.syvazo.persistance.address.datastore.proto.AddressProto
import com.velvaren.syvazo.persistance.address.datastore.proto.ClientNameProto
import com.velvaren.syvazo.persistance.address.delivery.datastore.proto.CurrentUserDeliveryAddressProto
import com.velvaren.syvazo.persistance.address.delivery.datastore.proto.DeliveryAddressIdProto
import com.velvaren.syvazo.persistance.address.delivery.datastore.proto.DeliveryAddressProto
import com.velvaren.syvazo.persistance.address.delivery.datastore.proto.UserDeliveryAddressProto
import com.velvaren.syvazo.persistance.address.invoice.datastore.proto.InvoiceIdProto
import com.velvaren.syvazo.persistance.address.invoice.datastore.proto.InvoiceProto
import com.velvaren.syvazo.persistance.address.invoice.datastore.proto.UserInvoiceProto

/**
 * For a message written with apartmentNumber null, the field was cleared, hasApartmentNumber
 * returns false and the domain value is null again.
 */
internal fun AddressProto.addressFromProto(): Address =
    Address(
        street = street,
        buildingNumber = buildingNumber,
        apartmentNumber = if (hasApartmentNumber()) apartmentNumber else null,
        postalCode = postalCode,
        city = city
    )

internal fun ClientNameProto.clientNameFromProto(): ClientName =
    ClientName(
        firstName = firstName,
        lastName = lastName
    )

internal fun CountryProto.countryFromProto(): Country =
    Country(
        id = id.countryIdFromProto(),
        name = name.countryNameFromProto()
    )

internal fun CountryIdProto.countryIdFromProto(): CountryId =
    CountryId(
        value = value
    )

internal fun CountryNameProto.countryNameFromProto(): CountryName =
    CountryName(
        value = value
    )

internal fun CurrentUserDeliveryAddressProto.currentUserDeliveryAddressFromProto(): CurrentUserDeliveryAddress =
    CurrentUserDeliveryAddress(
        id = id.deliveryAddressIdFromProto(),
        value = if (hasValue()) {
            // Without the hasValue check, a cleared value would come back as a default message and
            // be mapped into a UserDeliveryAddress instead of null.
            value.userDeliveryAddressFromProto()
        } else {
            null
        }
    )

/**
 * Address and country are read with no presence check, since deliveryAddressToProto always sets
 * them; client name, company name and tax id fall back to null when unset.
 */
internal fun DeliveryAddressProto.deliveryAddressFromProto(): DeliveryAddress =
    DeliveryAddress(
        clientName = if (hasClientName()) {
            clientName.clientNameFromProto()
        } else {
            null
        },
        address = address.addressFromProto(),
        phoneNumber = phoneNumber,
        country = country.countryFromProto(),
        companyName = if (hasCompanyName()) {
            // Company name and tax id are plain strings, so only hasCompanyName and hasTaxId tell
            // an unset field from a stored one.
            companyName
        } else {
            null
        },
        taxId = if (hasTaxId()) {
            taxId
        } else {
            null
        }
    )

/**
 * Reads the proto field id into value, matching the writer.
 */
internal fun DeliveryAddressIdProto.deliveryAddressIdFromProto(): DeliveryAddressId =
    DeliveryAddressId(
        value = id
    )

internal fun UserDeliveryAddressProto.userDeliveryAddressFromProto(): UserDeliveryAddress =
    UserDeliveryAddress(
        id = id.deliveryAddressIdFromProto(),
        address = deliveryAddress.deliveryAddressFromProto()
    )

/**
 * Client name, company name, tax id and country are optional and each becomes null when unset;
 * address and phone number are read directly.
 */
internal fun InvoiceProto.invoiceFromProto(): Invoice =
    Invoice(
        clientName = if (hasClientName()) {
            clientName.clientNameFromProto()
        } else {
            null
        },
        companyName = if (hasCompanyName()) {
            companyName
        } else {
            null
        },
        taxId = if (hasTaxId()) {
            taxId
        } else {
            null
        },
        address = address.addressFromProto(),
        phoneNumber = phoneNumber,
        country = if (hasCountry()) {
            // Invoice country is optional, matching invoiceToProto clearing it when null.
            country.countryFromProto()
        } else {
            null
        }
    )

internal fun InvoiceIdProto.invoiceIdFromProto(): InvoiceId =
    InvoiceId(
        value = value
    )

/**
 * The invoice id comes from the invoiceId field, which userInvoiceToProto fills.
 */
internal fun UserInvoiceProto.userInvoiceFromProto(): UserInvoice =
    UserInvoice(
        id = invoiceId.invoiceIdFromProto(),
        invoice = invoice.invoiceFromProto()
    )
