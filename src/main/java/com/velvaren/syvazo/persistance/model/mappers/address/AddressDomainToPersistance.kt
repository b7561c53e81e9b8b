/*
 * Converts the address, invoice and country domain models into protobuf messages for storage, the
 * inverse of the FromProto readers. Composite types delegate to smaller converters, so
 * userInvoiceToProto runs invoiceToProto, which runs addressToProto, clientNameToProto and
 * countryToProto. Each nullable domain field is either set or explicitly cleared on the builder,
 * so its absence survives as an unset field that the reader detects with a has check. The
 * functions hold no state and each builds a fresh message.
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

internal fun CountryId.countryIdToProto(): CountryIdProto =
    CountryIdProto.newBuilder()
        .setValue(value)
        .build()

internal fun CountryName.countryNameToProto(): CountryNameProto =
    CountryNameProto.newBuilder()
        .setValue(value)
        .build()

internal fun Country.countryToProto(): CountryProto =
    CountryProto.newBuilder()
        .setId(id.countryIdToProto())
        .setName(name.countryNameToProto())
        .build()

/**
 * The setter and clear both return the builder, so the chain continues either way; a null
 * apartmentNumber clears the field, and hasApartmentNumber later reads false instead of a default
 * value coming back as a real apartment.
 */
internal fun Address.addressToProto(): AddressProto =
    AddressProto.newBuilder()
        .setStreet(street)
        .setBuildingNumber(buildingNumber)
        .let { builder -> apartmentNumber?.let { builder.setApartmentNumber(it) } ?: builder.clearApartmentNumber() }
        .setCity(city)
        .setPostalCode(postalCode)
        .build()

internal fun ClientName.clientNameToProto(): ClientNameProto =
    ClientNameProto.newBuilder()
        .setFirstName(firstName)
        .setLastName(lastName)
        .build()

/**
 * The id is always written; a null value leaves nothing to convert, so the elvis branch clears the
 * field, while a present one is converted with its own id and full delivery address and then set.
 */
internal fun CurrentUserDeliveryAddress.currentUserDeliveryAddressToProto(): CurrentUserDeliveryAddressProto =
    CurrentUserDeliveryAddressProto.newBuilder()
        .setId(id.deliveryAddressIdToProto())
        .let { builder ->
            value?.userDeliveryAddressToProto()
                ?.let { builder.setValue(it) }
                ?: builder.clearValue()
        }.build()

/**
 * The domain value goes into the proto field named id, which deliveryAddressIdFromProto reads
 * back.
 */
internal fun DeliveryAddressId.deliveryAddressIdToProto(): DeliveryAddressIdProto =
    DeliveryAddressIdProto.newBuilder()
        .setId(value)
        .build()

/**
 * Address, phone number and country are always set here, whereas client name, company name and tax
 * id are set only when non-null and cleared otherwise.
 */
internal fun DeliveryAddress.deliveryAddressToProto(): DeliveryAddressProto =
    DeliveryAddressProto.newBuilder()
        .setAddress(address.addressToProto())
        .setPhoneNumber(phoneNumber)
        .setCountry(country.countryToProto())
        .let { builder ->
            clientName?.clientNameToProto()?.let {
                // The client name is converted only when present; a null name clears the field.
                builder.setClientName(it)
            } ?: builder.clearClientName()
        }
        .let { builder ->
            companyName?.let { builder.setCompanyName(it) } ?: builder.clearCompanyName()
        }
        .let { builder ->
            taxId?.let { builder.setTaxId(it) } ?: builder.clearTaxId()
        }
        .build()

internal fun UserDeliveryAddress.userDeliveryAddressToProto(): UserDeliveryAddressProto =
    UserDeliveryAddressProto.newBuilder()
        .setId(id.deliveryAddressIdToProto())
        .setDeliveryAddress(address.deliveryAddressToProto())
        .build()

internal fun InvoiceId.invoiceIdToProto(): InvoiceIdProto =
    InvoiceIdProto.newBuilder()
        .setValue(value)
        .build()

/**
 * Address and phone number are required, and the four optional fields each follow the set-or-clear
 * pattern, so any combination of them can be absent.
 */
internal fun Invoice.invoiceToProto(): InvoiceProto =
    InvoiceProto.newBuilder()
        .setAddress(address.addressToProto())
        .setPhoneNumber(phoneNumber)
        .let { builder ->
            companyName?.let { builder.setCompanyName(it) } ?: builder.clearCompanyName()
        }
        .let { builder ->
            taxId?.let { builder.setTaxId(it) } ?: builder.clearTaxId()
        }
        .let { builder ->
            clientName?.clientNameToProto()?.let {
                builder.setClientName(it)
            } ?: builder.clearClientName()
        }
        .let { builder ->
            country?.countryToProto()?.let {
                // Country is cleared when null here, unlike on a delivery address, and
                // invoiceFromProto mirrors this with hasCountry.
                builder.setCountry(it)
            } ?: builder.clearCountry()
        }
        .build()

/**
 * The id is stored in the field invoiceId, not id, and userInvoiceFromProto reads that same field.
 */
internal fun UserInvoice.userInvoiceToProto(): UserInvoiceProto =
    UserInvoiceProto.newBuilder()
        .setInvoiceId(id.invoiceIdToProto())
        .setInvoice(invoice.invoiceToProto())
        .build()
