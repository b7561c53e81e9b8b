package com.velvaren.syvazo.address.invoice.list.view

import android.os.Parcelable

/** How the invoice list opens: browsing the user's invoice data, or choosing one for the order. */
sealed class InvoicesArgs : Parcelable
