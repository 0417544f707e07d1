/*
 * Declares a singleton that inherits all behaviour from its superclass unchanged.
 */
package app.tasks2

object UnconfinedDispatcher : androidx.datastore.preferences.protobuf.g_2()
