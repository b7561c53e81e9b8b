/*
 * Single shared outcome meaning that no limited search is available.
 */
package com.velvaren.syvazo.domain.productsearch

object LimitedSearchUnavailable : LimitedSearchAvailability()
