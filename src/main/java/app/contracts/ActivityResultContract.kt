package app.contracts

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * Describes how to build the intent that starts an activity and how to parse its result.
 *
 * @param I type of the input required to invoke this contract
 * @param O the parsed result object
 */
abstract class ActivityResultContract<I : Any?, O> {
    /**
     * Create an intent that can be used to start the activity
     *
     * @param input input required to create an intent to start activity
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Convert the returned intent and result code to [O]
     *
     * @param intent      intent returned by the started activity
     * @param resultCode  result code returned by the started activity
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * An optional method you can implement to provide the result synchronously.
     *
     * @return result value or `null` if the contract doesn't
     * implement synchronous result flow
     */
    open fun getSynchronousResult(context: ComponentActivity, input: I): ActivityResultValue<O>? {
        // Null makes the caller launch the intent from createIntent and wait for parseResult.
        // Overriding lets a contract answer at once when the result is already known.
        return null
    }

    /**
     * Value object for [ActivityResultContract.getSynchronousResult] that allows distinction between 'no
     * synchronous result' (null [ActivityResultValue]) and 'the synchronous result is `null`'
     * (a [ActivityResultValue] that holds a null value)
     *
     * @param T value
     */
    class ActivityResultValue<T> internal constructor(val value: T)
}
