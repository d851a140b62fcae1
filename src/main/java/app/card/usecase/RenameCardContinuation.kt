package app.card.usecase

class RenameCardContinuation(
    private val useCase: RenameCardUseCase,
    private val userUid: String,
    private val cardId: String,
    private val newName: String?,
) {

    suspend operator fun invoke() {
        // A null name is stored as an empty string, so the repository never receives null.
        useCase.repository.saveCardName(userUid, cardId, newName.orEmpty())
    }
}
