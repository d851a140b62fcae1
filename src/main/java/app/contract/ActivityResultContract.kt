package app.contract

import android.content.Context
import android.content.Intent

/**
 * A contract specifying that an activity can be called with an input of type `I`
 * and produce an output of type `O`.
 */
abstract class ActivityResultContract<in I, O> {

    /**
     * Optional method that can be used for synchronous contracts.
     * @param context Context that can be used to check permissions / query other APIs for synchronous calls
     * @param input Input used to construct an intent / decide if the result can be delivered synchronously
     */
    open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? = null

    /**
     * Create an intent that can be used with [Activity.startActivityForResult].
     *
     * @param context Context that can be used to create an intent
     * @param input Input used to construct the intent
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Convert the result obtained from [Activity.onActivityResult] to the desired output type.
     *
     * @param resultCode the result code from the operation, usually [Activity.RESULT_OK] or
     * [Activity.RESULT_CANCELED]
     * @param intent the actual data returned by the result
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * A synchronous result for a given call to this contract. Instances of this class
     * are returned from [getSynchronousResult]
     */
    class SynchronousResult<T>(val value: T)

}
