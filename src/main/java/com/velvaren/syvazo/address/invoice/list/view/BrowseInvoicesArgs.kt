/*
 * Parcelable invoices argument with no fields, used for plain browsing.
 */
package com.velvaren.syvazo.address.invoice.list.view

import kotlinx.parcelize.Parcelize

@Parcelize
object BrowseInvoicesArgs: InvoicesArgs()
