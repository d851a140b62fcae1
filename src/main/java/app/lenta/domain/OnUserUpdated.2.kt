/*
 * An action carrying a user uid; as a data class, two actions with equal uids compare equal.
 */
package app.lenta.domain

data class OnUserUpdated2(val uid: String) : CommentsContract.Action
