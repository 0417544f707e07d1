package base

class SafeInvokeAction(
    val action: () -> Unit
) : () -> Unit {
    /**
     * Any Exception from the action is swallowed, so a caller never sees it.
     */
    override fun invoke() {
        try {
            action()
        } catch (e: Exception) {
            // failures of the wrapped action are ignored
        }
    }
}
