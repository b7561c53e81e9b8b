package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * The first three properties have no default, so JSON that lacks any of them or holds null for
 * them fails to parse. The rest become null when absent.
 */
public data class API2PaymentConfig(
  /**
   * Payment methods that are available to be chosen by the user.
   */
  @Json(name = "availablePaymentMethods")
  public val availablePaymentMethods: Array<APIPaymentMethodAvailability>,
  @Json(name = "paymentReturnUrl")
  public val paymentReturnUrl: String,
  /**
   * The operator of the card payments.
   */
  @Json(name = "cardsOperator")
  public val cardsOperator: APIPaymentOperator,
  /**
   * Chosen payment method.
   */
  @Json(name = "chosenPaymentMethod")
  public val chosenPaymentMethod: APIValidatedPaymentMethod? = null,
  @Json(name = "installmentPaymentMethods")
  public val installmentPaymentMethods: APIInstallmentPaymentMethods? = null,
  @Json(name = "excludedPaymentMethodsReasoning")
  public val excludedPaymentMethodsReasoning: APIBottomSheet? = null,
  @Json(name = "paymentMethodEncouragement")
  public val paymentMethodEncouragement: APIPaymentMethodEncouragement? = null,
  @Json(name = "errorRationale")
  public val errorRationale: APIPaymentMethodRationale? = null,
  /**
   * Information banner for payment method.
   */
  @Json(name = "infoBanner")
  public val infoBanner: APIPaymentBanner? = null,
)
