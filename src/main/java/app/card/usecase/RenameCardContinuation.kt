package app.card.usecase

class RenameCardContinuation(
    private val useCase: RenameCardUseCase,
    private val cardId: String,
    private val newName: String,
    private val description: String?,
) {

    suspend operator fun invoke() {
        // A null description is stored as an empty string, so the repository never receives null.
        useCase.repository.saveCardName(cardId, newName, description.orEmpty())
    }
}
