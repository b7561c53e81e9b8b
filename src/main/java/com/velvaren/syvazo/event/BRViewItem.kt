/*
 * Describes one viewed item, with its category path, list, availability and offer details, and
 * flattens it into an Android Bundle of snake_case keys. toBundle builds a fresh Bundle on each
 * call and writes the properties in a fixed order. Required text fields are always written after
 * truncate, and every nullable property writes its key only when non-null. Types with a value
 * property contribute that string as it is, and the virtual account amount becomes a double.
 */
package com.velvaren.syvazo.event

import android.os.Bundle
import java.math.BigDecimal

class BRViewItem(
    val itemName: String,
    val itemId: String,
    val merchantId: Int?,
    val delivery: String?,
    val isAvailablePickup: Boolean,
    val availability: Boolean,
    val itemCategory: String,
    val itemSubcategory1: String?,
    val itemSubcategory2: String?,
    val itemSubcategory3: String?,
    val itemSubcategory4: String?,
    val itemSubcategory5: String?,
    val itemSubcategory6: String?,
    val itemSubcategory7: String?,
    val itemSubcategory8: String?,
    val itemListId: String?,
    val itemListName: BRViewItemListName?,
    val virtualAccountAmount: BigDecimal?,
    val groupOffer: BRSyvaZoType?,
    val bottomSheetMessage: String?,
    val priceDetails: String?,
    val unavailableOfferType: BRUnavailableOfferType?,
    val source: BRProductCardSource?,
) : BranchEvent {

    // Cuts text to at most 100 characters and trims the cut result
    private fun String.truncate(): String = when (length > 100) {
        // A 130-character name keeps its first 100 characters, with any whitespace at either end
        // of that slice removed. Text of 100 characters or fewer passes through unchanged.
        true -> substring(0, 100).trim()
        false -> this
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_name", itemName.truncate())
        bundle.putString("item_id", itemId.truncate())
        // The merchant id stays an Int in the Bundle and is left out when null, not written as
        // zero.
        merchantId?.let {
            bundle.putInt("merchant_id", it)
        }
        delivery?.let {
            bundle.putString("delivery", it.truncate())
        }
        bundle.putBoolean("is_available_pickup", isAvailablePickup)
        bundle.putBoolean("availability", availability)
        bundle.putString("item_category", itemCategory.truncate())
        // Each subcategory level is checked on its own, so a null level leaves a gap. With levels
        // 1 and 3 set, only item_subcategory1 and item_subcategory3 appear.
        itemSubcategory1?.let {
            bundle.putString("item_subcategory1", it.truncate())
        }
        itemSubcategory2?.let {
            bundle.putString("item_subcategory2", it.truncate())
        }
        itemSubcategory3?.let {
            bundle.putString("item_subcategory3", it.truncate())
        }
        itemSubcategory4?.let {
            bundle.putString("item_subcategory4", it.truncate())
        }
        itemSubcategory5?.let {
            bundle.putString("item_subcategory5", it.truncate())
        }
        itemSubcategory6?.let {
            bundle.putString("item_subcategory6", it.truncate())
        }
        itemSubcategory7?.let {
            bundle.putString("item_subcategory7", it.truncate())
        }
        itemSubcategory8?.let {
            bundle.putString("item_subcategory8", it.truncate())
        }
        itemListId?.let {
            bundle.putString("item_list_id", it.truncate())
        }
        itemListName?.let {
            bundle.putString("item_list_name", it.value)
        }
        virtualAccountAmount?.let {
            bundle.putDouble("virtual_account_amount", it.toDouble())
        }
        groupOffer?.let {
            bundle.putString("group_offer", it.value)
        }
        bottomSheetMessage?.let {
            bundle.putString("bottom_sheet_message", it.truncate())
        }
        priceDetails?.let {
            bundle.putString("price_details", it.truncate())
        }
        unavailableOfferType?.let {
            bundle.putString("unavailable_offer_type", it.value)
        }
        // The source's value string is written without truncation.
        source?.let {
            bundle.putString("source", it.value)
        }
        return bundle
    }

    companion object
}
