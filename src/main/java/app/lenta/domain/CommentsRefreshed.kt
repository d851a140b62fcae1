/*
 * Singleton LentaContract.Intent2 with no data; every use refers to one shared instance.
 */
package app.lenta.domain

object CommentsRefreshed : LentaContract.Intent2
