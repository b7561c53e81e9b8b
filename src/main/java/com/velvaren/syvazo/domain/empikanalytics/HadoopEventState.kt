package com.velvaren.syvazo.domain.empikanalytics

/** Where a stored analytics event stands in its upload. */
enum class HadoopEventState {
    READY_TO_UPLOAD,
    UPLOADING,
    FAILED
}
