/*
 * Mirrors a domain CurrentStoreOpeningState as a Parcelable, renaming its fields on the way in and
 * restoring the domain names on the way out.
 */
package com.velvaren.syvazo.parcelabledomain.store

import android.os.Parcelable

import com.velvaren.syvazo.domain.store.CurrentStoreOpeningState

import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCurrentStoreOpeningState(
  val hourOnly: String,
  val hourDescriptive: String
) : Parcelable {

  /**
   * short maps to hourOnly, and description maps to hourDescriptive.
   */
  constructor(currentStoreOpeningState: CurrentStoreOpeningState) : this(
    hourOnly = currentStoreOpeningState.short,
    hourDescriptive = currentStoreOpeningState.description
  )

  fun toCurrentStoreOpeningState(): CurrentStoreOpeningState =
    CurrentStoreOpeningState(
      short = hourOnly,
      description = hourDescriptive
    )
}
