/*
 * Generic write contract for items of type T: insert, update, delete.
 */
package di

interface Writer<T> {

    fun insert(vararg items: T)

    fun insertAll(items: List<T>)

    fun update(vararg items: T)

    fun updateAll(items: List<T>)

    fun delete(vararg items: T)

}
