/*
 * Attaches an exception to a cause as suppressed when the platform level allows it. Otherwise it
 * defers to the superclass's a.
 */
package app.util.suppression

/**
 * Android API >= 19 strategy.
 */
internal open class SuppressedExceptionStrategy : bg.a_2() {

    override fun a(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkIntHolder.sdkInt
        // couldn't define API level, so we always try
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }

    private object SdkIntHolder {
        private val rawSdkInt: Int? = try {
            // Reads SDK_INT by reflection so the code also runs where the Android class is absent.
            // Any failure, a non-Int value or a value of 0 or less leaves sdkInt null.
            val result = Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
            if (result is Int) result else null
        } catch (e: Throwable) {
            null
        }

        internal val sdkInt: Int? = if (rawSdkInt != null && rawSdkInt > 0) {
            rawSdkInt
        } else null
    }

}
