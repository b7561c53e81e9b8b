/*
 * Parcelable arguments with a card type and an optional gift card payment method, which is kept in
 * its parcelable wrapper form and turned into the domain type on construction.
 */
package com.velvaren.syvazo.payment.giftcard.view.error.sheet

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLGiftCardChosenPaymentMethod
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
public class GiftCardCategoriesArgs(
    public val cardType: String,
    private val pclPaymentMethod: PCLGiftCardChosenPaymentMethod?
) : Parcelable {
  /**
   * Not written to the parcel; it is recomputed from the wrapper whenever an instance is built,
   * including on unparceling, and is null without a method.
   */
  @IgnoredOnParcel
  public val chosenPaymentMethod: GiftCardChosenPaymentMethod? = pclPaymentMethod?.toDomain()

  /**
   * Takes the domain method and wraps it before delegating; leaving it out gives a null method.
   */
  public constructor(
    cardType: String,
    paymentMethod: GiftCardChosenPaymentMethod? = null,
  ) : this(cardType, paymentMethod?.let { PCLGiftCardChosenPaymentMethod(it) })
}
