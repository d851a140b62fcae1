package plus.yeti.plantain.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.dao.CardRepository
import app.db.dao.CommentRepository
import app.db.dao.InteractiveMessageRepository
import app.db.dao.LaneRepository
import app.db.dao.MessageRepository
import app.db.dao.RideRepository
import app.db.dao.StageRepository
import app.db.dao.StationRepository
import app.db.dao.UndergroundRepository
import app.db.dao.UserRepository
import app.db.dao.VestibuleListStore
import app.db.dao.VestibuleRepository

/**
 * Room generates the implementation of each abstract accessor; each returns the DAO for its table
 * group.
 */
abstract class PlantainDatabase : RoomDatabase() {
    abstract fun userRepository(): UserRepository
    abstract fun messageRepository(): MessageRepository
    abstract fun commentRepository(): CommentRepository
    abstract fun cardRepository(): CardRepository
    abstract fun rideRepository(): RideRepository
    abstract fun stageRepository(): StageRepository
    abstract fun undergroundRepository(): UndergroundRepository
    abstract fun stationRepository(): StationRepository
    abstract fun vestibuleRepository(): VestibuleRepository
    abstract fun vestibuleListStore(): VestibuleListStore
    abstract fun laneRepository(): LaneRepository
    abstract fun interactiveMessageRepository(): InteractiveMessageRepository

    // The names the card and ride repositories call the DAOs by.
    fun cardDao(): CardRepository = cardRepository()
    fun rideDao(): RideRepository = rideRepository()
    fun userDao(): UserRepository = userRepository()

    /**
     * Shared database handle, built once per process by getDatabase.
     */
    companion object {
        /**
         * Exposed as a plain static field, so Java callers read it directly without a getter. It
         * stays null until getDatabase first runs, so every reader must handle null.
         */
        @JvmField
        var instance: PlantainDatabase? = null

        fun getDatabase(context: Context): PlantainDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, PlantainDatabase::class.java, "plantain_database")
                    .build()
                    .also { instance = it }
            }
    }
}
