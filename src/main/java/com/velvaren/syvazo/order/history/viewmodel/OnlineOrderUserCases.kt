/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.velvaren.syvazo.order.history.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class OnlineOrderUserCases {
}
