package com.velvaren.syvazo.common.systemservice

/** The use case that puts a text on the system clipboard; no caller in the tree runs it yet. */
class CopyTextToClipboardUseCase
