package app.lenta.usecases

/**
 * The comments view model's names for the use cases it takes, joined to the interfaces that play
 * those roles (GetCommentsUseCaseImpl implements the comment ones, MessagesUseCaseImpl the message
 * one).
 */
typealias GetMessageUseCase = CommentRateUseCase
typealias GetCommentsUseCase = MessagesFlowProvider
typealias UploadCommentUseCase = CommentLikeSaver
typealias DeleteCommentUseCase = CommentUploader
typealias GetMessageAuthorUseCase = UserNameStore
typealias GetMessagesInteractedUseCase = MessagesInteractedProvider
typealias GetMessageInteractedUseCase = MessagesInteractedHolder
