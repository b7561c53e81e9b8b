/*
 * Bundles eight use cases covering order creation, payment, authorization details, BLIK alias and
 * token resolution, auth code sending, info banner loading and sale logging, so they travel as one
 * dependency.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel

import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.purchase.summary.usecases.CreateOrders
import com.velvaren.syvazo.purchase.summary.usecases.PayForOrders
import com.velvaren.syvazo.purchase.summary.usecases.ResolveBlikAlternativeAlias
import com.velvaren.syvazo.purchase.summary.usecases.ResolveBlikToken
import com.velvaren.syvazo.purchase.summary.usecases.SendAuthCode
import com.velvaren.syvazo.velrator.LogSaleToVelraTor

/**
 * Only holds references; it invokes none of them and imposes no call order, leaving sequencing to
 * its users.
 */
class PurchaseSummaryUseCases(
    val createOrders: CreateOrders,
    val getAuthorizationDetails: GetAuthorizationDetails,
    val resolveBlikAlternativeAlias: ResolveBlikAlternativeAlias,
    val resolveBlikToken: ResolveBlikToken,
    val loadInfoBanner: LoadInfoBanner,
    val logToVelraTor: LogSaleToVelraTor,
    val payForOrders: PayForOrders,
    val sendAuthCode: SendAuthCode
)
