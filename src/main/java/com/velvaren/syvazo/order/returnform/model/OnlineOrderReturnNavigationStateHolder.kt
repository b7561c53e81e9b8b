/*
 * Holds a navigation target, which is null until something assigns one.
 */
package com.velvaren.syvazo.order.returnform.model

class OnlineOrderReturnNavigationStateHolder {

    var navigationTarget: String? = null
}
