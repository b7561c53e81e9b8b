/*
 * Holds the click callbacks that ClientCodeFactory attaches to the featured cards it builds.
 */
package com.velvaren.syvazo.browser.viewmodel.code

class ClientCodeActions(
    val onPremiumBenefitsCardClicked: (String) -> Unit,
    val onPayAvailableFundsCardClicked: () -> Unit,
    val onPayAndGoCardClicked: (String) -> Unit,
)
