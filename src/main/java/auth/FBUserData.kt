/*
 * Signed-in user record; uid is required, while email and display name may be null.
 */
package auth

data class FBUserData(
    val uid: String,
    val email: String?,
    val displayName: String?
)
