/*
 * Builds an address list's rows from view entities: showAddressItems clears the layout and adds
 * one row per item made by addressRow, which fills the row's text lines through setTextOrGone and
 * wires its taps. Each row holds two parts that swap, the address content and a deleted
 * placeholder. Which part shows lives only in the views, so calling showAddressItems again
 * rebuilds every row from the items as given.
 */
package com.velvaren.syvazo.address.common.view.list

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.extension.setTextOrGone

/**
 * Shows [items] as the rows of an address list: each address with its edit and delete options; a
 * deleted one is replaced by a row that brings it back (its deletion is sent only later).
 */
fun LinearLayout.showAddressItems(items: List<AddressItemViewEntity>) {
    // Clearing first keeps a repeated call from adding the rows a second time.
    removeAllViews()
    items.forEach { addView(addressRow(this, it)) }
}

private fun addressRow(parent: LinearLayout, item: AddressItemViewEntity): View {
    // Not attached here, because showAddressItems adds the returned row itself.
    val row = LayoutInflater.from(parent.context).inflate(R.layout.mea_address_item_delivery_address, parent, false)
    val content = row.requireViewById<View>(R.id.address_item_content)
    val deleted = row.requireViewById<View>(R.id.address_item_deleted)
    with(item.overview) {
        row.requireViewById<TextView>(R.id.address_item_name).setTextOrGone(nameSurname)
        row.requireViewById<TextView>(R.id.address_item_label).setTextOrGone(label)
        row.requireViewById<TextView>(R.id.address_item_address).setTextOrGone(address)
        row.requireViewById<TextView>(R.id.address_item_phone).setTextOrGone(phone)
        row.requireViewById<TextView>(R.id.address_item_details).setTextOrGone(details)
        row.requireViewById<TextView>(R.id.address_item_msisdn).setTextOrGone(msisdnVerificationStatus)
        row.isSelected = isAddressSelected
        content.setOnClickListener { selectAction() }
        // Undo asks to keep the address, then swaps the placeholder back to the content.
        row.requireViewById<View>(R.id.address_item_undo).setOnClickListener {
            cancelDeletingAction()
            deleted.visibility = View.GONE
            content.visibility = View.VISIBLE
        }
    }
    row.requireViewById<View>(R.id.address_item_edit).setOnClickListener { item.modify.editAction() }
    row.requireViewById<View>(R.id.address_item_delete).setOnClickListener {
        // The content is hidden before deleteAction runs, so the row looks deleted at once.
        content.visibility = View.GONE
        deleted.visibility = View.VISIBLE
        item.modify.deleteAction()
    }
    return row
}
