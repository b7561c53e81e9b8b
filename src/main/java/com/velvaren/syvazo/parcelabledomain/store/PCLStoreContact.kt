/*
 * Mirrors a domain StoreContact as a Parcelable holding only its email, wrapped in PCLEmail on the
 * way in and unwrapped by toStoreContact.
 */
package com.velvaren.syvazo.parcelabledomain.store

import android.os.Parcelable

import com.velvaren.syvazo.domain.store.StoreContact
import com.velvaren.syvazo.parcelabledomain.PCLEmail

import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreContact(
  val email: PCLEmail
) : Parcelable {

  constructor(storeContact: StoreContact) : this(
    email = PCLEmail(storeContact.email)
  )

  fun toStoreContact(): StoreContact =
    StoreContact(
      email = email.toEmail()
    )
}
