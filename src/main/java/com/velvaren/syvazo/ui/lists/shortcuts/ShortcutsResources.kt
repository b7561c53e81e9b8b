package com.velvaren.syvazo.ui.lists.shortcuts

/** The texts of the shortcuts box; no caller in the tree reads them yet. */
class ShortcutsResources
