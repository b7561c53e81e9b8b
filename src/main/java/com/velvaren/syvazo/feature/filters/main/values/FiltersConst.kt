/*
 * Declares two empty nested objects inside `FiltersConst`; neither holds any value.
 */
package com.velvaren.syvazo.feature.filters.main.values

internal object FiltersConst {

  object BundleKey

  object FragmentRequestCode
}
