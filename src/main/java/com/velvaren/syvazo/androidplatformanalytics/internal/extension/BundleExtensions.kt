package com.velvaren.syvazo.androidplatformanalytics.internal.extension

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds a Bundle of the pairs whose value is not null: an analytics event leaves out the parameters it has no value for. */
internal fun bundleOfNotNull(vararg pairs: Pair<String, Any?>): Bundle =
    bundleOf(*pairs.filter { it.second != null }.toTypedArray())
