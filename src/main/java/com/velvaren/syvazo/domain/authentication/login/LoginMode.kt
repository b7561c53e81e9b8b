package com.velvaren.syvazo.domain.authentication.login

/** How the user signs in: by typing the credentials ([MANUAL]) or with saved ones ([AUTOMATIC]). */
enum class LoginMode {
    MANUAL,
    AUTOMATIC,
}
