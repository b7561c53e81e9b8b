/*
 * Closed set of outcomes telling whether a limited search can be offered.
 */
package com.velvaren.syvazo.domain.productsearch

sealed class LimitedSearchAvailability
