package com.velvaren.syvazo.credentialstore.internal.onetap.misc

import com.google.android.gms.auth.api.identity.SignInCredential
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.auth.UserCredential

/** The app's credential from the account that One Tap returned: its id is the e-mail. */
class UserCredentialFactory {
    fun create(signInCredential: SignInCredential): UserCredential =
        UserCredential(Email(signInCredential.id), Password(signInCredential.password.orEmpty()))
}
