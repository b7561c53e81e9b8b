package com.velvaren.syvazo.domain.empikanalytics

/** The kinds of hadoopBoxType the app tells apart. */
enum class HadoopBoxType {
    PAGE_CONTENT
}
