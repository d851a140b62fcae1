package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * A default, unparameterized [ActivityResultContract] to start an activity for a result.
 */
class StartActivityForResultContract : ActivityResultContract<Intent, ActivityResult>() {
    /**
     * The caller supplies the complete intent, which is launched unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * Result code and data pass through as they are; callers check RESULT_OK themselves.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

}
