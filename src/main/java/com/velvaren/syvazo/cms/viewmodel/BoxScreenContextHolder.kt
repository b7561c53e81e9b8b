/*
 * Mutable holder that lets several slider handlers share one screen context.
 */
package com.velvaren.syvazo.cms.viewmodel

import com.velvaren.syvazo.domain.box.analytics.BoxScreenContext

class BoxScreenContextHolder {
    var context: BoxScreenContext = BoxScreenContext()
}
