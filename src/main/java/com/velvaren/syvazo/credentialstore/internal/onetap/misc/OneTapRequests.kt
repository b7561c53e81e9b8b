package com.velvaren.syvazo.credentialstore.internal.onetap.misc

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import com.velvaren.syvazo.domain.auth.UserCredential

/** The One Tap request for the passwords that the user saved for the app. */
fun buildBeginSignInRequest(): BeginSignInRequest =
    BeginSignInRequest.builder()
        .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build())
        .build()

/** The request that saves this e-mail and password with Google. */
fun UserCredential.buildSavePasswordRequest(): SavePasswordRequest =
    SavePasswordRequest.builder()
        .setSignInPassword(SignInPassword(email.value, password.value))
        .build()
