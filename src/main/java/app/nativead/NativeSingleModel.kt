/*
 * Pairs a shared NativeSingleController with the key that screens look it up by.
 */
package app.nativead

data class NativeSingleModel(val nativeSingleController: NativeSingleController, val key: String)
