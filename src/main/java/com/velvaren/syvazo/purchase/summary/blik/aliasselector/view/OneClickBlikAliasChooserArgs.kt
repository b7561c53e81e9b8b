package com.velvaren.syvazo.purchase.summary.blik.aliasselector.view

import android.os.Parcelable

/** The arguments of a one-click BLIK alias chooser: each operator's chooser has its own. */
abstract class OneClickBlikAliasChooserArgs : Parcelable
