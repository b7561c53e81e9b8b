package com.velvaren.syvazo.domain

/** The answer of a user profile check that sends no content: only its status code tells the result. */
class APINoContentStatus
