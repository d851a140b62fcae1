package di

import app.repository.GetCardUseCase
import app.cards.history.HistoryRepository
import app.cards.history.HistoryRepositoryImpl
import app.devices.DeviceRepository
import app.devices.DeviceRepositoryImpl
import app.reader.card.CallbackHolder
import app.repository.CardRepository
import app.repository.CardRepositoryImpl
import app.repository.RideRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import plus.yeti.plantain.db.PlantainDatabase

object AppModule {

    val appModule: Module = module {

        // A new repository is built on each request, but all of them share the single database.
        factory<HistoryRepository> {
            HistoryRepositoryImpl(get())
        }

        factory<DeviceRepository> {
            DeviceRepositoryImpl(get())
        }

        // Receives only the card DAO taken from the shared database.
        factory<CallbackHolder> { CallbackHolder(get<PlantainDatabase>().cardDao()) }

        // Built from three DAOs of the same database, so the card, card info and card event tables
        // all go through one instance.
        factory<CardRepository> {
            CardRepository(
                get<PlantainDatabase>().cardDao(),
                get<PlantainDatabase>().cardInfoDao(),
                get<PlantainDatabase>().cardEventDao()
            )
        }
        // Requests for RideRepository get a CardRepositoryImpl, which holds the database and a
        // newly built CardRepository.
        factory<RideRepository> {
            CardRepositoryImpl(get<PlantainDatabase>(), get<CardRepository>())
        }

        factory<GetCardUseCase> {
            GetCardUseCase(get<CardRepository>())
        }

    }


}
