/*
 * No-argument callback invokable as a function; call simply forwards to invoke.
 */
package com.drarivia.relieved.callback

interface VoidCallback {
    operator fun invoke()

    fun call() = invoke()
}
