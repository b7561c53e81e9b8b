package com.velvaren.syvazo.ixlera.boxes.slider.model

/** The content of a slider's Ixlera document: the ids of the products it shows, in order. */
class DocumentRecommendations(
    val products: List<String>
)
