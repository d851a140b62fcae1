package auth

import outcome.Outcome

/**
 * Signs a user in and out.
 */
interface AuthRepository {
    suspend fun signOut(): Result<Unit>
    /**
     * Errors come back wrapped in Outcome rather than thrown; signOut reports through Result
     * instead.
     */
    suspend fun signIn(): Outcome<FBUserData>
}
