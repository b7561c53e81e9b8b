/*
 * Declares an object that has no members, so it defines no parameters.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.promotion

object PromotionCustomParameters
