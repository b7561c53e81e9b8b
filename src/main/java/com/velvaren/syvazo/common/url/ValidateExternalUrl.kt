package com.velvaren.syvazo.common.url

/** The use case that vets a link before the app opens it outside itself; no caller in the tree runs it yet. */
class ValidateExternalUrl
