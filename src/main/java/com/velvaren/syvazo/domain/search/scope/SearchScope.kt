/*
 * Empty Koin scope marker class with a TAG string constant.
 */
package com.velvaren.syvazo.domain.search.scope

import org.koin.core.annotation.Scope

@Scope
class SearchScope {
    companion object {
        const val TAG = "SearchScope"
    }
}
