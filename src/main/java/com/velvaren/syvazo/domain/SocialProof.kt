package com.velvaren.syvazo.domain

import java.io.Serializable

/** A line of social proof shown on a product (how many bought it...). */
data class SocialProof(val label: MarkupString) : Serializable
