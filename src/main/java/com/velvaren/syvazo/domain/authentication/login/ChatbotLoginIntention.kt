package com.velvaren.syvazo.domain.authentication.login

/** Log in to open the chat. */
data object ChatbotLoginIntention : LoginIntention
