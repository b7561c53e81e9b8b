package com.velvaren.syvazo.extension.common

/**
 * A vararg of this type put first in a function's parameters makes callers name the arguments that
 * follow; no instance of it can be made.
 */
class ForceNamedArgs private constructor()
