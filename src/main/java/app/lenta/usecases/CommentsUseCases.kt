/*
 * Empty marker interface with no members, used only as a supertype.
 */
package app.lenta.usecases

interface CommentsUseCases
