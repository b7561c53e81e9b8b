/*
 * Parcelable singleton navigation target with no arguments to carry.
 */
package com.velvaren.syvazo.common.navigation.activity

import kotlinx.parcelize.Parcelize

@Parcelize
object ReviewsListMainActivityFragmentIntent : MainActivityFragmentIntent()
