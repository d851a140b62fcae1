package users

import android.content.Context
import androidx.core.content.edit

/**
 * The signed-in user's name and e-mail as the app keeps them (in the "DEFAULT" preferences);
 * an empty name and a null e-mail clear them on sign-out.
 */
object UserIdentity {

    fun update(context: Context, name: String, email: String?) {
        context.getSharedPreferences("DEFAULT", Context.MODE_PRIVATE).edit {
            putString("user_name", name)
            putString("user_email", email)
        }
    }
}
