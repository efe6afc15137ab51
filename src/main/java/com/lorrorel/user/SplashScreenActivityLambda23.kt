package com.lorrorel.user

/**
 * Several capture-free lambda bodies merged into one class; [variant] picks the body.
 */
class SplashScreenActivityLambda23(val variant: Int) : () -> Any? {

    /**
     * Variants 0 and 1 do nothing; any other returns a fixed label.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> Unit
            1 -> Unit
            else -> "Mouse.onDragDone"
        }
    }
}
