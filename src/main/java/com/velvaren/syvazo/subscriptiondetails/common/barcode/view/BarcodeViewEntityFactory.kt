/*
 * Keeps the UserStateHolder supplied at construction in a public read-only property.
 */
package com.velvaren.syvazo.subscriptiondetails.common.barcode.view

import com.velvaren.syvazo.userstate.UserStateHolder

class BarcodeViewEntityFactory(val userStateHolder: UserStateHolder)
