/*
 * Koin module that registers the history and device repositories and the card callback holder as
 * factories, so each request builds a new instance.
 */
package di

import app.cards.history.HistoryRepository
import app.cards.history.HistoryRepositoryImpl
import app.devices.DeviceRepository
import app.devices.DeviceRepositoryImpl
import app.reader.card.CallbackHolder
import org.koin.core.module.Module
import org.koin.dsl.module
import plus.yeti.plantain.db.PlantainDatabase

object AppModule {

    val appModule: Module = module {

        factory<HistoryRepository> {
            HistoryRepositoryImpl(get())
        }

        factory<DeviceRepository> {
            DeviceRepositoryImpl(get())
        }

        // Resolves the PlantainDatabase from the container and hands its card DAO to the holder.
        factory<CallbackHolder> { CallbackHolder(get<PlantainDatabase>().cardDao()) }

    }


}
