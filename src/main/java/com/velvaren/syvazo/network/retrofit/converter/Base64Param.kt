package com.velvaren.syvazo.network.retrofit.converter

/**
 * Marks a query parameter that goes out as its JSON, Base64-encoded.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Base64Param
