/*
 * Supplies the order filter's eight display labels, each built from its own fixed string resource
 * through Label.fromResource.
 */
package com.velvaren.syvazo.order.view.filter

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.order.R

/**
 * Holds no state, and every getter creates a new Label on each call, so callers never share a
 * cached instance.
 */
class OrderFilterResources {
    fun getFilterLabel1(): Label = Label.fromResource(R.string.Y)

    fun getFilterLabel2(): Label = Label.fromResource(R.string.Z)

    fun getFilterLabel3(): Label = Label.fromResource(R.string.a0)

    fun getFilterLabel4(): Label = Label.fromResource(R.string.b0)

    fun getFilterLabel5(): Label = Label.fromResource(R.string.c0)

    fun getFilterLabel6(): Label = Label.fromResource(R.string.d0)

    fun getFilterLabel7(): Label = Label.fromResource(R.string.e0)

    fun getFilterLabel8(): Label = Label.fromResource(R.string.f0)
}
