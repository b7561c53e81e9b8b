package com.velvaren.syvazo.browser.repository

import com.velvaren.syvazo.domain.ScreenURI
import com.velvaren.syvazo.domain.box.ScreenDefinition
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

/** Loads the definition of a CMS page (its title, boxes and page name) by the page's address. */
interface Browser {

    /** The page at [screenURI], as resource states: loading is left to the caller, then data or error. */
    fun loadPage(screenURI: ScreenURI): Observable<Resource<ScreenDefinition>>
}
