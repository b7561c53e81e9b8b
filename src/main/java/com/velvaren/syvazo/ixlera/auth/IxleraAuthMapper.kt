/*
 * Maps an Ixlera ApiError into AuthenticationErrorData: the HTTP code is copied, while enum names
 * and error-body fields are read null-safely. Any absent part, including a null userId, becomes
 * null.
 */
package com.velvaren.syvazo.ixlera.auth

import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.ixlera_analytics.model.AuthenticationErrorData
import com.ixlera.sdk.error.ApiError

internal fun ApiError.toAuthenticationErrorData(
    userId: UserId?,
): AuthenticationErrorData = AuthenticationErrorData(
    code = this.httpCode,
    type = this.errorType?.name,
    category = this.httpErrorCategory?.name,
    message = this.errorBody?.message,
    path = this.errorBody?.path,
    errorCode = this.errorBody?.errorCode,
    status = this.errorBody?.status,
    userId = userId?.value,
)
