package com.velvaren.syvazo.ixlera_analytics.model

/** What an Ixlera sign-in failure reports: the HTTP code, error type and category and the error body's fields. */
data class AuthenticationErrorData(
    val code: Int,
    val type: String?,
    val category: String?,
    val message: String?,
    val path: String?,
    val errorCode: String?,
    val status: Int?,
    val userId: String?,
)
