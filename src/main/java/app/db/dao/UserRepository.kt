/*
 * Declares User storage extending Writer, with a nullable lookup by uid.
 */
package app.db.dao

import di.Writer
import plus.yeti.plantain.db.model.entity.User

interface UserRepository: Writer<User> {
    fun findUser(uid: String): User?
}
