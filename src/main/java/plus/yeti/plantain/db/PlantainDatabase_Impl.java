/*
 * Defines and opens the app's SQLite schema through Room and hands out the repository objects that
 * work on it. createOpenHelper() wraps a delegate in a RoomOpenHelper. On a new file the delegate
 * creates 15 tables with their indices and stores an identity hash; on a destructive migration it
 * drops them; on every open it turns foreign keys on, starts the invalidation tracker and runs the
 * registered callbacks. onValidateSchema() compares each table read from the file with an expected
 * description and stops at the first difference. The same 15 table names appear in the tracker,
 * the create, drop and clear steps and the validation, so a schema change has to touch all of them
 * together, and each repository getter builds its DAO on first use under the database's lock and
 * caches it in a volatile field.
 */
package plus.yeti.plantain.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.VestibuleDaoImpl;
import app.db.dao.LaneDao;
import app.db.dao.MessageRepository;
import app.db.dao.MessageDao;
import app.db.dao.InteractiveMessageRepository;
import app.db.dao.MessageInteractiveDao_Impl;
import app.db.dao.VestibuleDao_Impl;
import app.db.dao.RideRepository;
import app.db.dao.RideDao;
import app.db.dao.StageRepository;
import app.db.dao.StageDao;
import app.db.dao.StationRepository;
import app.db.dao.StationDaoImpl;
import app.db.dao.RepositoryMarker;
import app.db.dao.UndergroundRepository;
import app.db.dao.UndergroundDaoImpl;
import app.db.dao.UserRepository;
import app.db.dao.UserDaoImpl;
import app.db.dao.SyncMarker;
import app.db.dao.VestibuleListStore;
import app.db.dao.CommentDao;
import app.db.dao.CommentRepository;
import app.db.dao.CardDaoImpl;
import app.db.dao.DeviceRepository;
import app.db.dao.LaneRepository;
import app.db.dao.VestibuleRepository;
import app.db.dao.CardRepository;
import migration.PlantainAutoMigration;

/**
 * Concrete database behind PlantainDatabase's repository getters. It keeps twelve DAO fields, each
 * filled by its getter under this object's monitor. It also supplies Room with the open helper,
 * the invalidation tracker, the auto-migration list and the type-converter map.
 */
public final class PlantainDatabase_Impl extends PlantainDatabase {
    /**
     * Cache for userRepository(), null until the first call. It is volatile so that a thread which
     * finds it non-null outside the lock also sees the UserDaoImpl that another thread fully built
     * and stored.
     */
    public volatile UserDaoImpl userDao;

    /**
     * Cache for cardRepository(), filled lazily with the same volatile, locked pattern as userDao.
     */
    public volatile CardDaoImpl cardDao;

    /**
     * Cache for rideRepository(). It holds the concrete RideDao that the getter returns as a
     * RideRepository.
     */
    public volatile RideDao rideDao;

    /**
     * Cache for undergroundRepository(), null until that getter first runs.
     */
    public volatile UndergroundDaoImpl undergroundDao;

    /**
     * Cache for laneRepository(), holding a LaneDao once created.
     */
    public volatile LaneDao laneDao;

    /**
     * Cache for stationRepository(), holding a StationDaoImpl once created.
     */
    public volatile StationDaoImpl stationDao;

    /**
     * Cache for stageRepository(), holding a StageDao once created.
     */
    public volatile StageDao stageDao;

    /**
     * Backs vestibuleListStore() and is kept apart from vestibuleDao below. The two fields hold
     * different classes and are filled by different getters, so setting one leaves the other null.
     */
    public volatile VestibuleDaoImpl vestibuleDaoImpl;

    /**
     * Backs vestibuleRepository() and holds a VestibuleDao_Impl once that getter has run.
     */
    public volatile VestibuleDao_Impl vestibuleDao;

    /**
     * Cache for messageRepository(), holding a MessageDao once created.
     */
    public volatile MessageDao messageDao;

    /**
     * Cache for commentRepository(), holding a CommentDao once created.
     */
    public volatile CommentDao commentDao;

    /**
     * Cache for interactiveMessageRepository(), holding a MessageInteractiveDao_Impl once created.
     */
    public volatile MessageInteractiveDao_Impl messageInteractiveDao;

    /**
     * Names every table the invalidation tracker watches. The list has to hold the same 15 names
     * as the CREATE statements in createAllTables() and the DROP statements in dropAllTables(). A
     * table left out here is still created, but changes to it will not notify observers. There
     * are no shadow tables and no views, so both maps stay empty.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // The tracker is given this database itself. Each name is spelled exactly as in the CREATE
        // TABLE statements, so a name that differs in spelling would not correspond to any created
        // table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Ride", "Subway", "Validator", "Card", "User", "Underground", "Lane", "Station", "Stage", "Vestibule", "Place", "Device", "MessageEntity", "MessageInteractiveEntity", "CommentEntity");
    }

    /**
     * Builds the open helper but does not open the file. The RoomOpenHelper wraps the delegate
     * below and decides, when the file is first opened, whether to run createAllTables(),
     * migrations or dropAllTables(); the schema is checked by onValidateSchema() and the
     * delegate's onOpen() is then called.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 13 passed here is the schema version. Raising it without a matching migration, for
        // example from PlantainAutoMigration, sends an existing install down the migration or
        // destructive path rather than createAllTables().
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
            // Builds the whole schema on a new file. Each table is followed by its indices, and
            // the last two statements record the identity hash. IF NOT EXISTS on every statement
            // means that running this against a file that already holds some of these tables
            // leaves those tables as they are rather than failing.
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Local alias for the handle; every statement below runs on this same connection.
                final SupportSQLiteDatabase connection = db;
                // Ride rows are keyed by four columns together. Two scans that share userUid,
                // cardId and date but differ in lastPaymentDate are separate rows, while a second
                // row with the identical four values conflicts. Only lastValidatorLike and isBsk
                // may hold NULL; every other column is NOT NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Ride` (`userUid` TEXT NOT NULL, `cardId` TEXT NOT NULL, `date` INTEGER NOT NULL, `type` INTEGER NOT NULL, `balance` INTEGER NOT NULL, `subwayRideCount` INTEGER NOT NULL, `onGroundRideCount` INTEGER NOT NULL, `lastRideCost` INTEGER NOT NULL, `lastValidator` TEXT NOT NULL, `lastValidatorLike` INTEGER, `lastPaymentDate` INTEGER NOT NULL, `lastPaymentValue` INTEGER NOT NULL, `isBsk` INTEGER, `bskLastDate` INTEGER NOT NULL, `errorReadingBlock4` INTEGER NOT NULL, `errorReadingBlock5` INTEGER NOT NULL, `manufacturer` TEXT NOT NULL, `product` TEXT NOT NULL, `scanDate` INTEGER NOT NULL, PRIMARY KEY(`userUid`, `cardId`, `date`, `lastPaymentDate`))");
                // Each of the four key columns gets its own non-unique index. The composite key's
                // own index only helps lookups that start with userUid, so these let queries
                // filtered by cardId, date or lastPaymentDate alone use an index. Their names are
                // checked one for one in onValidateSchema().
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Ride_userUid` ON `Ride` (`userUid`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Ride_cardId` ON `Ride` (`cardId`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Ride_date` ON `Ride` (`date`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Ride_lastPaymentDate` ON `Ride` (`lastPaymentDate`)");
                // The id is INTEGER PRIMARY KEY with no NOT NULL, so onValidateSchema() expects it
                // to be nullable: notNull false at primary key position 1.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Subway` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `station` TEXT NOT NULL)");
                // The index on id is unique, and onValidateSchema() records it with unique set to
                // true. A plain CREATE INDEX here would fail that check.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Subway_id` ON `Subway` (`id`)");
                // Validator rows point at Subway through subwayId. With ON DELETE SET NULL,
                // deleting the Subway row with id 7 rewrites every Validator whose subwayId is 7
                // to NULL instead of deleting it, but only on connections where onOpen() has
                // turned foreign keys on. stationId is a nullable integer with no foreign key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Validator` (`id` TEXT NOT NULL, `subwayId` INTEGER, `likes` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `stationId` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`subwayId`) REFERENCES `Subway`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Validator_id` ON `Validator` (`id`)");
                // Indexes the foreign key column, so finding the validators to update when a
                // Subway row is deleted is an index lookup rather than a full table scan.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Validator_subwayId` ON `Validator` (`subwayId`)");
                // Card is keyed by (id, userUid). The same card id may be stored once for each
                // user, and a second insert for the same user and id conflicts.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`id` TEXT NOT NULL, `userUid` TEXT NOT NULL, `name` TEXT NOT NULL, `lastBalance` INTEGER NOT NULL, `lastDateBalance` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `userUid`))");
                // Both Card indices are non-unique, because id alone may repeat across users under
                // the two-column key.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Card_id` ON `Card` (`id`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Card_userUid` ON `Card` (`userUid`)");
                // User is keyed by uid and also carries a unique index on it; birth and sex are
                // its only nullable columns.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `commonName` TEXT NOT NULL, `email` TEXT NOT NULL, `birth` INTEGER, `sex` INTEGER, `showTopBanner` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_uid` ON `User` (`uid`)");
                // Underground holds one row per integer region, with both city names required.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Underground` (`region` INTEGER NOT NULL, `city` TEXT NOT NULL, `cityRus` TEXT NOT NULL, PRIMARY KEY(`region`))");
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Underground_region` ON `Underground` (`region`)");
                // Lane is keyed by number alone, so a lane number can appear only once across all
                // regions, and region is an ordinary column. stationId1 and stationId2 are text
                // with no foreign key to Station.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Lane` (`region` INTEGER NOT NULL, `number` INTEGER NOT NULL, `titleEng` TEXT NOT NULL, `titleRus` TEXT NOT NULL, `carriageCount` INTEGER NOT NULL, `color` TEXT NOT NULL, `stationId1` TEXT NOT NULL, `stationId2` TEXT NOT NULL, PRIMARY KEY(`number`))");
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Lane_number` ON `Lane` (`number`)");
                // Station is keyed by text id. The four firstTrain columns are NOT NULL text,
                // while lastTrain1 and lastTrain2 may be NULL. laneNumber has no foreign key to
                // Lane.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Station` (`id` TEXT NOT NULL, `region` INTEGER NOT NULL, `laneNumber` INTEGER NOT NULL, `nameEng` TEXT NOT NULL, `nameRus` TEXT NOT NULL, `firstTrain1Odd` TEXT NOT NULL, `firstTrain1Even` TEXT NOT NULL, `firstTrain2Odd` TEXT NOT NULL, `firstTrain2Even` TEXT NOT NULL, `lastTrain1` TEXT, `lastTrain2` TEXT, PRIMARY KEY(`id`))");
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Station_id` ON `Station` (`id`)");
                // Stage is keyed by the ordered pair (stationIdFrom, stationIdTo), so a stage from
                // A to B and one from B to A are two separate rows. The unique index below covers
                // both columns in the same order.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Stage` (`region` INTEGER NOT NULL, `stationIdFrom` TEXT NOT NULL, `stationIdTo` TEXT NOT NULL, `transitTime` INTEGER NOT NULL, `preferredCarriages` TEXT, PRIMARY KEY(`stationIdFrom`, `stationIdTo`))");
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Stage_stationIdFrom_stationIdTo` ON `Stage` (`stationIdFrom`, `stationIdTo`)");
                // The column really is named `nameEnd`. onValidateSchema() checks the same
                // spelling, so renaming it in one place alone makes validation fail.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Vestibule` (`id` TEXT NOT NULL, `region` INTEGER NOT NULL, `stationId` TEXT NOT NULL, `nameRus` TEXT NOT NULL, `nameEnd` TEXT NOT NULL, `address` TEXT NOT NULL, `coordinate` TEXT NOT NULL, `downTime` INTEGER NOT NULL, `upTime` INTEGER NOT NULL, `timeOpen` TEXT NOT NULL, `timeCloseInput` TEXT NOT NULL, `timeCloseExit` TEXT NOT NULL, `available` INTEGER NOT NULL, `preferredCarriages` TEXT, PRIMARY KEY(`id`))");
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Vestibule_id` ON `Vestibule` (`id`)");
                // Place rows are keyed by text id. Every column is NOT NULL, so an insert must
                // supply all nine values.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`id` TEXT NOT NULL, `region` INTEGER NOT NULL, `stationId` TEXT NOT NULL, `nameRus` TEXT NOT NULL, `nameEng` TEXT NOT NULL, `descriptionRus` TEXT NOT NULL, `descriptionEng` TEXT NOT NULL, `coord` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Place_id` ON `Place` (`id`)");
                // Device is keyed by (manufacturer, product), the same two column names that Ride
                // stores per scan. No foreign key joins the two tables, so a Ride row may name a
                // pair that has no Device row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`manufacturer` TEXT NOT NULL, `product` TEXT NOT NULL, `model` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`manufacturer`, `product`))");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Device_manufacturer` ON `Device` (`manufacturer`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Device_product` ON `Device` (`product`)");
                // MessageEntity stores its times as the nullable integers createdAtLong and
                // expiredLong. stationIdsJson, transportCode and transportNumber may also be NULL;
                // every other column is NOT NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `createdAtLong` INTEGER, `expiredLong` INTEGER, `uid` TEXT NOT NULL, `author` TEXT NOT NULL, `message` TEXT NOT NULL, `likes` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `complains` INTEGER NOT NULL, `stationIdsJson` TEXT, `transportCode` INTEGER, `transportNumber` TEXT, PRIMARY KEY(`id`))");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageEntity_id` ON `MessageEntity` (`id`)");
                // There is one row per (id, uid) pair, so each uid has at most one liked, disliked
                // and complained record per id, and a repeat insert for the same pair conflicts.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `MessageInteractiveEntity` (`id` TEXT NOT NULL, `uid` TEXT NOT NULL, `liked` INTEGER NOT NULL, `disliked` INTEGER NOT NULL, `complained` INTEGER NOT NULL, PRIMARY KEY(`id`, `uid`))");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageInteractiveEntity_id` ON `MessageInteractiveEntity` (`id`)");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageInteractiveEntity_uid` ON `MessageInteractiveEntity` (`uid`)");
                // CommentEntity keeps messageId as NOT NULL text with no foreign key. The database
                // therefore neither checks that the message exists nor removes comments when a
                // message row is deleted.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CommentEntity` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `createdAtLong` INTEGER, `uid` TEXT NOT NULL, `author` TEXT NOT NULL, `comment` TEXT NOT NULL, `likes` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `complains` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_CommentEntity_id` ON `CommentEntity` (`id`)");
                // Room's bookkeeping table. It is not in the tracker, drop or clear lists, so
                // dropAllTables() and clearAllTables() leave it alone.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in row 42, and OR REPLACE makes a re-run overwrite that
                // one row. The value must equal the first hash string passed to the RoomOpenHelper
                // constructor, which compares the stored value with it on open; a mismatch stops
                // the database from opening.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba22b4437a35cf5ddbcc973580c0cf95')");
            }

            // Runs when the schema is thrown away, for example during a destructive migration.
            // Only the entity tables are dropped; room_master_table survives and gets overwritten
            // by createAllTables() on re-creation.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                final SupportSQLiteDatabase connection = db;
                // IF EXISTS lets this run on a file where only some of the 15 tables exist.
                // Dropping a table in SQLite also drops its indices, so no DROP INDEX statements
                // are needed.
                connection.execSQL("DROP TABLE IF EXISTS `Ride`");
                connection.execSQL("DROP TABLE IF EXISTS `Subway`");
                connection.execSQL("DROP TABLE IF EXISTS `Validator`");
                connection.execSQL("DROP TABLE IF EXISTS `Card`");
                connection.execSQL("DROP TABLE IF EXISTS `User`");
                connection.execSQL("DROP TABLE IF EXISTS `Underground`");
                connection.execSQL("DROP TABLE IF EXISTS `Lane`");
                connection.execSQL("DROP TABLE IF EXISTS `Station`");
                connection.execSQL("DROP TABLE IF EXISTS `Stage`");
                connection.execSQL("DROP TABLE IF EXISTS `Vestibule`");
                connection.execSQL("DROP TABLE IF EXISTS `Place`");
                connection.execSQL("DROP TABLE IF EXISTS `Device`");
                connection.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
                connection.execSQL("DROP TABLE IF EXISTS `MessageInteractiveEntity`");
                connection.execSQL("DROP TABLE IF EXISTS `CommentEntity`");
                // Each registered callback hears of the destructive migration.
                final List<?> _callbacks = PlantainDatabase_Impl.this.mCallbacks;
                // Callbacks are told only after all 15 tables are gone, so any work they do sees
                // an empty schema.
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        PlantainDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables() on a fresh file and hands the handle to each registered
            // callback.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // This runs once per new file. The tables already exist at this point, so
                // callbacks may write rows into them.
                final List<?> _callbacks = PlantainDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        PlantainDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs on every open, after creation or migration. The handle is stored first so later
            // database work in internalInitInvalidationTracker() and in the callbacks can reach it.
            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                PlantainDatabase_Impl.this.mDatabase = db;
                final SupportSQLiteDatabase connection = db;
                connection.execSQL("PRAGMA foreign_keys = ON");
                PlantainDatabase_Impl.this.internalInitInvalidationTracker(connection);
                final List<?> _callbacks = PlantainDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Callbacks run after the tracker is set up. Each one gets the same
                        // connection that already has foreign keys on, in list order.
                        PlantainDatabase_Impl.this.mCallbacks.get(_i).onOpen(connection);
                    }
                }
            }

            // Left empty: no work is needed after a migration ends.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // Runs before a migration and drops the FTS sync triggers (this schema has none).
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the file's real schema with the expected one, table by table in the same
            // order as createAllTables(), and returns at the first mismatch, so later tables are
            // not checked. An invalid result makes Room raise an error carrying the message, so
            // any schema edit must change the CREATE statements and these expectations together.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // In each column record the boolean matches NOT NULL and the integer gives the
                // 1-based position in the primary key, with 0 meaning not a key column. For Ride
                // that gives userUid 1, cardId 2, date 3 and lastPaymentDate 4, in the same order
                // as PRIMARY KEY(...) in createAllTables().
                final HashMap<String, TableInfo.Column> _columnsRide = new HashMap<>(19);
                _columnsRide.put("userUid", new TableInfo.Column("userUid", "TEXT", true, 1, null, 1));
                _columnsRide.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 2, null, 1));
                _columnsRide.put("date", new TableInfo.Column("date", "INTEGER", true, 3, null, 1));
                // The null argument is the expected default value. None of the CREATE statements
                // has a DEFAULT clause, so every column here passes null.
                _columnsRide.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsRide.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, 1));
                _columnsRide.put("subwayRideCount", new TableInfo.Column("subwayRideCount", "INTEGER", true, 0, null, 1));
                _columnsRide.put("onGroundRideCount", new TableInfo.Column("onGroundRideCount", "INTEGER", true, 0, null, 1));
                _columnsRide.put("lastRideCost", new TableInfo.Column("lastRideCost", "INTEGER", true, 0, null, 1));
                _columnsRide.put("lastValidator", new TableInfo.Column("lastValidator", "TEXT", true, 0, null, 1));
                // This is false because lastValidatorLike has no NOT NULL in the CREATE statement;
                // marking it true would fail against every file built by createAllTables().
                _columnsRide.put("lastValidatorLike", new TableInfo.Column("lastValidatorLike", "INTEGER", false, 0, null, 1));
                _columnsRide.put("lastPaymentDate", new TableInfo.Column("lastPaymentDate", "INTEGER", true, 4, null, 1));
                _columnsRide.put("lastPaymentValue", new TableInfo.Column("lastPaymentValue", "INTEGER", true, 0, null, 1));
                // isBsk is the other nullable Ride column, so it is also false.
                _columnsRide.put("isBsk", new TableInfo.Column("isBsk", "INTEGER", false, 0, null, 1));
                _columnsRide.put("bskLastDate", new TableInfo.Column("bskLastDate", "INTEGER", true, 0, null, 1));
                _columnsRide.put("errorReadingBlock4", new TableInfo.Column("errorReadingBlock4", "INTEGER", true, 0, null, 1));
                _columnsRide.put("errorReadingBlock5", new TableInfo.Column("errorReadingBlock5", "INTEGER", true, 0, null, 1));
                _columnsRide.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, 1));
                _columnsRide.put("product", new TableInfo.Column("product", "TEXT", true, 0, null, 1));
                _columnsRide.put("scanDate", new TableInfo.Column("scanDate", "INTEGER", true, 0, null, 1));
                // Ride has no foreign keys. An empty set still has to equal what is read from the
                // file, so adding one in createAllTables() alone would fail here.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRide = new HashSet<>(0);
                // The index names, uniqueness and columns must match the CREATE INDEX statements
                // in createAllTables() exactly. A rename in one place only makes the comparison
                // fail.
                final HashSet<TableInfo.Index> _indicesRide = new HashSet<>(4);
                _indicesRide.add(new TableInfo.Index("index_Ride_userUid", false, Arrays.asList("userUid"), Arrays.asList("ASC")));
                _indicesRide.add(new TableInfo.Index("index_Ride_cardId", false, Arrays.asList("cardId"), Arrays.asList("ASC")));
                _indicesRide.add(new TableInfo.Index("index_Ride_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
                _indicesRide.add(new TableInfo.Index("index_Ride_lastPaymentDate", false, Arrays.asList("lastPaymentDate"), Arrays.asList("ASC")));
                // Assembles the table name, columns, foreign keys and indices into the expected
                // description.
                final TableInfo _infoRide = new TableInfo("Ride", _columnsRide, _foreignKeysRide, _indicesRide);
                final TableInfo _existingRide = TableInfo.read(db, "Ride");
                // equals compares all four parts. A single difference in column type, nullability,
                // key position, foreign key or index makes the result invalid.
                if (!_infoRide.equals(_existingRide)) {
                    // The message names the table and its entity class, then prints both
                    // descriptions. For Ride it begins with
                    // Ride(plus.yeti.plantain.db.model.entity.Ride). followed by the Expected and
                    // Found blocks.
                    return new RoomOpenHelper.ValidationResult(false, "Ride(plus.yeti.plantain.db.model.entity.Ride).\n"
                            + " Expected:\n" + _infoRide + "\n"
                            + " Found:\n" + _existingRide);
                }
                // Subway has two columns, with id at key position 1.
                final HashMap<String, TableInfo.Column> _columnsSubway = new HashMap<>(2);
                _columnsSubway.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSubway.put("station", new TableInfo.Column("station", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubway = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesSubway = new HashSet<>(1);
                // unique is true here to mirror CREATE UNIQUE INDEX on Subway.id.
                _indicesSubway.add(new TableInfo.Index("index_Subway_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoSubway = new TableInfo("Subway", _columnsSubway, _foreignKeysSubway, _indicesSubway);
                final TableInfo _existingSubway = TableInfo.read(db, "Subway");
                if (!_infoSubway.equals(_existingSubway)) {
                    return new RoomOpenHelper.ValidationResult(false, "Subway(plus.yeti.plantain.db.model.entity.Subway).\n"
                            + " Expected:\n" + _infoSubway + "\n"
                            + " Found:\n" + _existingSubway);
                }
                final HashMap<String, TableInfo.Column> _columnsValidator = new HashMap<>(5);
                _columnsValidator.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // subwayId must stay nullable, because ON DELETE SET NULL writes NULL into it and
                // a NOT NULL column would reject that write.
                _columnsValidator.put("subwayId", new TableInfo.Column("subwayId", "INTEGER", false, 0, null, 1));
                _columnsValidator.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, 1));
                _columnsValidator.put("dislikes", new TableInfo.Column("dislikes", "INTEGER", true, 0, null, 1));
                _columnsValidator.put("stationId", new TableInfo.Column("stationId", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysValidator = new HashSet<>(1);
                // Argument order is referenced table, on-delete, on-update, then local and
                // referenced columns. It must mirror the FOREIGN KEY clause in createAllTables():
                // SET NULL on delete, NO ACTION on update.
                _foreignKeysValidator.add(new TableInfo.ForeignKey("Subway", "SET NULL", "NO ACTION", Arrays.asList("subwayId"), Arrays.asList("id")));
                // Validator expects two indices: the unique one on id and the non-unique one on
                // the foreign key column.
                final HashSet<TableInfo.Index> _indicesValidator = new HashSet<>(2);
                _indicesValidator.add(new TableInfo.Index("index_Validator_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesValidator.add(new TableInfo.Index("index_Validator_subwayId", false, Arrays.asList("subwayId"), Arrays.asList("ASC")));
                final TableInfo _infoValidator = new TableInfo("Validator", _columnsValidator, _foreignKeysValidator, _indicesValidator);
                final TableInfo _existingValidator = TableInfo.read(db, "Validator");
                if (!_infoValidator.equals(_existingValidator)) {
                    return new RoomOpenHelper.ValidationResult(false, "Validator(plus.yeti.plantain.db.model.entity.Validator).\n"
                            + " Expected:\n" + _infoValidator + "\n"
                            + " Found:\n" + _existingValidator);
                }
                final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<>(6);
                // Key positions 1 and 2 follow PRIMARY KEY(`id`, `userUid`). Swapping them would
                // describe a different key and fail the comparison.
                _columnsCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCard.put("userUid", new TableInfo.Column("userUid", "TEXT", true, 2, null, 1));
                _columnsCard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCard.put("lastBalance", new TableInfo.Column("lastBalance", "INTEGER", true, 0, null, 1));
                _columnsCard.put("lastDateBalance", new TableInfo.Column("lastDateBalance", "INTEGER", true, 0, null, 1));
                _columnsCard.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesCard = new HashSet<>(2);
                // Both Card indices are non-unique, matching the plain CREATE INDEX statements.
                _indicesCard.add(new TableInfo.Index("index_Card_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesCard.add(new TableInfo.Index("index_Card_userUid", false, Arrays.asList("userUid"), Arrays.asList("ASC")));
                final TableInfo _infoCard = new TableInfo("Card", _columnsCard, _foreignKeysCard, _indicesCard);
                final TableInfo _existingCard = TableInfo.read(db, "Card");
                if (!_infoCard.equals(_existingCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "Card(plus.yeti.plantain.db.model.entity.Card).\n"
                            + " Expected:\n" + _infoCard + "\n"
                            + " Found:\n" + _existingCard);
                }
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(7);
                // uid is the only User key column, at position 1.
                _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsUser.put("commonName", new TableInfo.Column("commonName", "TEXT", true, 0, null, 1));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                // birth and sex are the two User columns expected to be nullable.
                _columnsUser.put("birth", new TableInfo.Column("birth", "INTEGER", false, 0, null, 1));
                _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, 1));
                _columnsUser.put("showTopBanner", new TableInfo.Column("showTopBanner", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<>(1);
                _indicesUser.add(new TableInfo.Index("index_User_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "User(plus.yeti.plantain.db.model.entity.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                final HashMap<String, TableInfo.Column> _columnsUnderground = new HashMap<>(3);
                // region is Underground's only key column, at position 1.
                _columnsUnderground.put("region", new TableInfo.Column("region", "INTEGER", true, 1, null, 1));
                _columnsUnderground.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
                _columnsUnderground.put("cityRus", new TableInfo.Column("cityRus", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUnderground = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesUnderground = new HashSet<>(1);
                _indicesUnderground.add(new TableInfo.Index("index_Underground_region", true, Arrays.asList("region"), Arrays.asList("ASC")));
                final TableInfo _infoUnderground = new TableInfo("Underground", _columnsUnderground, _foreignKeysUnderground, _indicesUnderground);
                final TableInfo _existingUnderground = TableInfo.read(db, "Underground");
                if (!_infoUnderground.equals(_existingUnderground)) {
                    return new RoomOpenHelper.ValidationResult(false, "Underground(plus.yeti.plantain.db.model.subway.Underground).\n"
                            + " Expected:\n" + _infoUnderground + "\n"
                            + " Found:\n" + _existingUnderground);
                }
                final HashMap<String, TableInfo.Column> _columnsLane = new HashMap<>(8);
                // region has position 0 and number has position 1, because Lane's key is number
                // alone.
                _columnsLane.put("region", new TableInfo.Column("region", "INTEGER", true, 0, null, 1));
                _columnsLane.put("number", new TableInfo.Column("number", "INTEGER", true, 1, null, 1));
                _columnsLane.put("titleEng", new TableInfo.Column("titleEng", "TEXT", true, 0, null, 1));
                _columnsLane.put("titleRus", new TableInfo.Column("titleRus", "TEXT", true, 0, null, 1));
                _columnsLane.put("carriageCount", new TableInfo.Column("carriageCount", "INTEGER", true, 0, null, 1));
                _columnsLane.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
                _columnsLane.put("stationId1", new TableInfo.Column("stationId1", "TEXT", true, 0, null, 1));
                _columnsLane.put("stationId2", new TableInfo.Column("stationId2", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLane = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesLane = new HashSet<>(1);
                _indicesLane.add(new TableInfo.Index("index_Lane_number", true, Arrays.asList("number"), Arrays.asList("ASC")));
                final TableInfo _infoLane = new TableInfo("Lane", _columnsLane, _foreignKeysLane, _indicesLane);
                final TableInfo _existingLane = TableInfo.read(db, "Lane");
                if (!_infoLane.equals(_existingLane)) {
                    return new RoomOpenHelper.ValidationResult(false, "Lane(plus.yeti.plantain.db.model.subway.Lane).\n"
                            + " Expected:\n" + _infoLane + "\n"
                            + " Found:\n" + _existingLane);
                }
                final HashMap<String, TableInfo.Column> _columnsStation = new HashMap<>(11);
                _columnsStation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsStation.put("region", new TableInfo.Column("region", "INTEGER", true, 0, null, 1));
                _columnsStation.put("laneNumber", new TableInfo.Column("laneNumber", "INTEGER", true, 0, null, 1));
                _columnsStation.put("nameEng", new TableInfo.Column("nameEng", "TEXT", true, 0, null, 1));
                _columnsStation.put("nameRus", new TableInfo.Column("nameRus", "TEXT", true, 0, null, 1));
                _columnsStation.put("firstTrain1Odd", new TableInfo.Column("firstTrain1Odd", "TEXT", true, 0, null, 1));
                _columnsStation.put("firstTrain1Even", new TableInfo.Column("firstTrain1Even", "TEXT", true, 0, null, 1));
                _columnsStation.put("firstTrain2Odd", new TableInfo.Column("firstTrain2Odd", "TEXT", true, 0, null, 1));
                _columnsStation.put("firstTrain2Even", new TableInfo.Column("firstTrain2Even", "TEXT", true, 0, null, 1));
                // lastTrain1 and lastTrain2 are the only Station columns expected to be nullable.
                _columnsStation.put("lastTrain1", new TableInfo.Column("lastTrain1", "TEXT", false, 0, null, 1));
                _columnsStation.put("lastTrain2", new TableInfo.Column("lastTrain2", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStation = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesStation = new HashSet<>(1);
                _indicesStation.add(new TableInfo.Index("index_Station_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoStation = new TableInfo("Station", _columnsStation, _foreignKeysStation, _indicesStation);
                final TableInfo _existingStation = TableInfo.read(db, "Station");
                if (!_infoStation.equals(_existingStation)) {
                    return new RoomOpenHelper.ValidationResult(false, "Station(plus.yeti.plantain.db.model.subway.Station).\n"
                            + " Expected:\n" + _infoStation + "\n"
                            + " Found:\n" + _existingStation);
                }
                final HashMap<String, TableInfo.Column> _columnsStage = new HashMap<>(5);
                _columnsStage.put("region", new TableInfo.Column("region", "INTEGER", true, 0, null, 1));
                // stationIdFrom is at position 1 and stationIdTo at position 2, matching the
                // PRIMARY KEY order.
                _columnsStage.put("stationIdFrom", new TableInfo.Column("stationIdFrom", "TEXT", true, 1, null, 1));
                _columnsStage.put("stationIdTo", new TableInfo.Column("stationIdTo", "TEXT", true, 2, null, 1));
                _columnsStage.put("transitTime", new TableInfo.Column("transitTime", "INTEGER", true, 0, null, 1));
                _columnsStage.put("preferredCarriages", new TableInfo.Column("preferredCarriages", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStage = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesStage = new HashSet<>(1);
                // This is one unique index over two columns. The column list and the per-column
                // ASC list must follow the same order as the CREATE UNIQUE INDEX.
                _indicesStage.add(new TableInfo.Index("index_Stage_stationIdFrom_stationIdTo", true, Arrays.asList("stationIdFrom", "stationIdTo"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoStage = new TableInfo("Stage", _columnsStage, _foreignKeysStage, _indicesStage);
                final TableInfo _existingStage = TableInfo.read(db, "Stage");
                if (!_infoStage.equals(_existingStage)) {
                    return new RoomOpenHelper.ValidationResult(false, "Stage(plus.yeti.plantain.db.model.subway.Stage).\n"
                            + " Expected:\n" + _infoStage + "\n"
                            + " Found:\n" + _existingStage);
                }
                final HashMap<String, TableInfo.Column> _columnsVestibule = new HashMap<>(14);
                _columnsVestibule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsVestibule.put("region", new TableInfo.Column("region", "INTEGER", true, 0, null, 1));
                _columnsVestibule.put("stationId", new TableInfo.Column("stationId", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("nameRus", new TableInfo.Column("nameRus", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("nameEnd", new TableInfo.Column("nameEnd", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("coordinate", new TableInfo.Column("coordinate", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("downTime", new TableInfo.Column("downTime", "INTEGER", true, 0, null, 1));
                _columnsVestibule.put("upTime", new TableInfo.Column("upTime", "INTEGER", true, 0, null, 1));
                _columnsVestibule.put("timeOpen", new TableInfo.Column("timeOpen", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("timeCloseInput", new TableInfo.Column("timeCloseInput", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("timeCloseExit", new TableInfo.Column("timeCloseExit", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, 1));
                // preferredCarriages is the only nullable Vestibule column, as in Stage.
                _columnsVestibule.put("preferredCarriages", new TableInfo.Column("preferredCarriages", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVestibule = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesVestibule = new HashSet<>(1);
                _indicesVestibule.add(new TableInfo.Index("index_Vestibule_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoVestibule = new TableInfo("Vestibule", _columnsVestibule, _foreignKeysVestibule, _indicesVestibule);
                final TableInfo _existingVestibule = TableInfo.read(db, "Vestibule");
                if (!_infoVestibule.equals(_existingVestibule)) {
                    return new RoomOpenHelper.ValidationResult(false, "Vestibule(plus.yeti.plantain.db.model.subway.Vestibule).\n"
                            + " Expected:\n" + _infoVestibule + "\n"
                            + " Found:\n" + _existingVestibule);
                }
                final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<>(9);
                // Place is keyed by id alone, and every other column is expected NOT NULL.
                _columnsPlace.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPlace.put("region", new TableInfo.Column("region", "INTEGER", true, 0, null, 1));
                _columnsPlace.put("stationId", new TableInfo.Column("stationId", "TEXT", true, 0, null, 1));
                _columnsPlace.put("nameRus", new TableInfo.Column("nameRus", "TEXT", true, 0, null, 1));
                _columnsPlace.put("nameEng", new TableInfo.Column("nameEng", "TEXT", true, 0, null, 1));
                _columnsPlace.put("descriptionRus", new TableInfo.Column("descriptionRus", "TEXT", true, 0, null, 1));
                _columnsPlace.put("descriptionEng", new TableInfo.Column("descriptionEng", "TEXT", true, 0, null, 1));
                _columnsPlace.put("coord", new TableInfo.Column("coord", "TEXT", true, 0, null, 1));
                _columnsPlace.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesPlace = new HashSet<>(1);
                _indicesPlace.add(new TableInfo.Index("index_Place_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
                final TableInfo _existingPlace = TableInfo.read(db, "Place");
                if (!_infoPlace.equals(_existingPlace)) {
                    return new RoomOpenHelper.ValidationResult(false, "Place(plus.yeti.plantain.db.model.subway.Place).\n"
                            + " Expected:\n" + _infoPlace + "\n"
                            + " Found:\n" + _existingPlace);
                }
                final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<>(4);
                // manufacturer is at position 1 and product at position 2, matching PRIMARY
                // KEY(`manufacturer`, `product`).
                _columnsDevice.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 1, null, 1));
                _columnsDevice.put("product", new TableInfo.Column("product", "TEXT", true, 2, null, 1));
                _columnsDevice.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
                _columnsDevice.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesDevice = new HashSet<>(2);
                // Both Device indices are non-unique, because only the pair is unique.
                _indicesDevice.add(new TableInfo.Index("index_Device_manufacturer", false, Arrays.asList("manufacturer"), Arrays.asList("ASC")));
                _indicesDevice.add(new TableInfo.Index("index_Device_product", false, Arrays.asList("product"), Arrays.asList("ASC")));
                final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
                final TableInfo _existingDevice = TableInfo.read(db, "Device");
                if (!_infoDevice.equals(_existingDevice)) {
                    return new RoomOpenHelper.ValidationResult(false, "Device(plus.yeti.plantain.db.model.entity.device.Device).\n"
                            + " Expected:\n" + _infoDevice + "\n"
                            + " Found:\n" + _existingDevice);
                }
                final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<>(13);
                _columnsMessageEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMessageEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
                // createdAtLong and expiredLong may be NULL, so a message row may lack either
                // time.
                _columnsMessageEntity.put("createdAtLong", new TableInfo.Column("createdAtLong", "INTEGER", false, 0, null, 1));
                _columnsMessageEntity.put("expiredLong", new TableInfo.Column("expiredLong", "INTEGER", false, 0, null, 1));
                _columnsMessageEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
                _columnsMessageEntity.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                _columnsMessageEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                _columnsMessageEntity.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, 1));
                _columnsMessageEntity.put("dislikes", new TableInfo.Column("dislikes", "INTEGER", true, 0, null, 1));
                _columnsMessageEntity.put("complains", new TableInfo.Column("complains", "INTEGER", true, 0, null, 1));
                // stationIdsJson, transportCode and transportNumber are the remaining nullable
                // MessageEntity columns.
                _columnsMessageEntity.put("stationIdsJson", new TableInfo.Column("stationIdsJson", "TEXT", false, 0, null, 1));
                _columnsMessageEntity.put("transportCode", new TableInfo.Column("transportCode", "INTEGER", false, 0, null, 1));
                _columnsMessageEntity.put("transportNumber", new TableInfo.Column("transportNumber", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<>(1);
                // This index is declared non-unique although id is the primary key. That must stay
                // false here to match the plain CREATE INDEX in createAllTables().
                _indicesMessageEntity.add(new TableInfo.Index("index_MessageEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoMessageEntity = new TableInfo("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
                final TableInfo _existingMessageEntity = TableInfo.read(db, "MessageEntity");
                if (!_infoMessageEntity.equals(_existingMessageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MessageEntity(plus.yeti.plantain.db.model.entity.MessageEntity).\n"
                            + " Expected:\n" + _infoMessageEntity + "\n"
                            + " Found:\n" + _existingMessageEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsMessageInteractiveEntity = new HashMap<>(5);
                // id at position 1 and uid at position 2 form the two-column key.
                _columnsMessageInteractiveEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsMessageInteractiveEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, 1));
                _columnsMessageInteractiveEntity.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
                _columnsMessageInteractiveEntity.put("disliked", new TableInfo.Column("disliked", "INTEGER", true, 0, null, 1));
                _columnsMessageInteractiveEntity.put("complained", new TableInfo.Column("complained", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessageInteractiveEntity = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesMessageInteractiveEntity = new HashSet<>(2);
                // Both indices are non-unique, because each key column alone may repeat and only
                // the pair is unique.
                _indicesMessageInteractiveEntity.add(new TableInfo.Index("index_MessageInteractiveEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesMessageInteractiveEntity.add(new TableInfo.Index("index_MessageInteractiveEntity_uid", false, Arrays.asList("uid"), Arrays.asList("ASC")));
                final TableInfo _infoMessageInteractiveEntity = new TableInfo("MessageInteractiveEntity", _columnsMessageInteractiveEntity, _foreignKeysMessageInteractiveEntity, _indicesMessageInteractiveEntity);
                final TableInfo _existingMessageInteractiveEntity = TableInfo.read(db, "MessageInteractiveEntity");
                if (!_infoMessageInteractiveEntity.equals(_existingMessageInteractiveEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MessageInteractiveEntity(plus.yeti.plantain.db.model.entity.MessageInteractiveEntity).\n"
                            + " Expected:\n" + _infoMessageInteractiveEntity + "\n"
                            + " Found:\n" + _existingMessageInteractiveEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCommentEntity = new HashMap<>(10);
                _columnsCommentEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // messageId is required, but no foreign key is expected, matching the empty set
                // below.
                _columnsCommentEntity.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 0, null, 1));
                _columnsCommentEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
                _columnsCommentEntity.put("createdAtLong", new TableInfo.Column("createdAtLong", "INTEGER", false, 0, null, 1));
                _columnsCommentEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
                _columnsCommentEntity.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                _columnsCommentEntity.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
                _columnsCommentEntity.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, 1));
                _columnsCommentEntity.put("dislikes", new TableInfo.Column("dislikes", "INTEGER", true, 0, null, 1));
                _columnsCommentEntity.put("complains", new TableInfo.Column("complains", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommentEntity = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesCommentEntity = new HashSet<>(1);
                // This is non-unique, matching the plain CREATE INDEX for CommentEntity.
                _indicesCommentEntity.add(new TableInfo.Index("index_CommentEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoCommentEntity = new TableInfo("CommentEntity", _columnsCommentEntity, _foreignKeysCommentEntity, _indicesCommentEntity);
                final TableInfo _existingCommentEntity = TableInfo.read(db, "CommentEntity");
                if (!_infoCommentEntity.equals(_existingCommentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CommentEntity(plus.yeti.plantain.db.model.entity.CommentEntity).\n"
                            + " Expected:\n" + _infoCommentEntity + "\n"
                            + " Found:\n" + _existingCommentEntity);
                }
                // Reached only when all 15 tables matched; a valid result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ba22b4437a35cf5ddbcc973580c0cf95", "5de80106feeeb0646cec9ef94b7f7429");
        // The context from the builder configuration, which the helper configuration below
        // requires.
        final Context context = config.context;
        // The database file name. A null name gives an in-memory database with the framework's
        // SQLite helper.
        final String name = config.name;
        // Fails before any helper is built when the configuration has no context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false arguments (no no-backup directory, no data loss on recovery) are passed as
        // given to the helper configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        // The configured factory picks the helper implementation. The returned helper is not yet
        // open, so creation, migration, validation and onOpen() run on the first
        // getReadableDatabase() or getWritableDatabase() call.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Empties every table in one transaction, with foreign key checks deferred to its end.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since deleting every row can block.
        super.assertNotMainThread();
        // Getting the writable handle first opens the database if needed, which may run creation,
        // migration and onOpen().
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses RoomDatabase's transaction methods rather than the handle's own, so Room's
            // bookkeeping, such as refreshing the invalidation tracker when the transaction ends,
            // applies to these deletes.
            super.beginTransaction();
            // With deferral, foreign key violations are checked only at commit, so the delete
            // order in the loop does not matter. SQLite turns this setting off again when the
            // transaction ends.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Subway is emptied before Validator. With foreign keys on, each Validator row
            // pointing at a deleted Subway row first gets subwayId set to NULL, then the Validator
            // delete removes it, and no violation remains at commit.
            for (String table : new String[]{"Ride", "Subway", "Validator", "Card", "User", "Underground", "Lane", "Station", "Stage", "Vestibule", "Place", "Device", "MessageEntity", "MessageInteractiveEntity", "CommentEntity"}) {
                // Names come only from the array above and are wrapped in backquotes, so a name
                // such as User is quoted as an identifier.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Marks the transaction for commit. If any DELETE throws, this is skipped and
            // endTransaction() rolls all the deletes back, leaving every table as it was.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike and ends the transaction begun above.
            super.endTransaction();
        }
    }

    /**
     * Supplies one auto-migration object; the specs map argument is not read.
     */
    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Arrays.asList gives a fixed-size list holding a new PlantainAutoMigration on each call.
        return Arrays.asList(new Migration[]{new PlantainAutoMigration()});
    }

    /**
     * No AutoMigrationSpec class has to be supplied on the builder for the migration above.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new, empty, mutable set is built on each call.
        return new HashSet<>();
    }

    /**
     * Maps each DAO interface to the type converter classes it needs. Every list is empty, so no
     * converter has to be registered on the builder for these 15 interfaces.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(UserRepository.class, Collections.emptyList());
        _typeConvertersMap.put(CardRepository.class, Collections.emptyList());
        _typeConvertersMap.put(RideRepository.class, Collections.emptyList());
        _typeConvertersMap.put(SyncMarker.class, Collections.emptyList());
        _typeConvertersMap.put(RepositoryMarker.class, Collections.emptyList());
        _typeConvertersMap.put(UndergroundRepository.class, Collections.emptyList());
        _typeConvertersMap.put(LaneRepository.class, Collections.emptyList());
        _typeConvertersMap.put(StationRepository.class, Collections.emptyList());
        _typeConvertersMap.put(StageRepository.class, Collections.emptyList());
        _typeConvertersMap.put(VestibuleListStore.class, Collections.emptyList());
        _typeConvertersMap.put(VestibuleRepository.class, Collections.emptyList());
        _typeConvertersMap.put(DeviceRepository.class, Collections.emptyList());
        _typeConvertersMap.put(MessageRepository.class, Collections.emptyList());
        _typeConvertersMap.put(CommentRepository.class, Collections.emptyList());
        _typeConvertersMap.put(InteractiveMessageRepository.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns this database's UserDaoImpl, creating it on first use by double-checked locking. The
     * first, unlocked read avoids taking the lock once the DAO exists.
     */
    @Override
    public UserRepository userRepository() {
        if (userDao != null) {
            return userDao;
        } else {
            // All the getters lock on this same object, so creating one DAO briefly blocks
            // creation of any other, and any code that synchronizes on the database instance waits
            // as well.
            synchronized (this) {
                // The second check is needed because another thread may have created the DAO
                // between the unlocked check and the lock. For example, threads A and B both read
                // null; A locks, builds and stores the DAO; B then locks, sees it non-null and
                // returns A's object, so both get the same UserDaoImpl.
                if(userDao == null) {
                    // The DAO is given this database instance.
                    userDao = new UserDaoImpl(this);
                }
                return userDao;
            }
        }
    }

    /**
     * Same lazy, locked pattern as userRepository(), for the card DAO.
     */
    @Override
    public CardRepository cardRepository() {
        if (cardDao != null) {
            return cardDao;
        } else {
            synchronized (this) {
                if(cardDao == null) {
                    cardDao = new CardDaoImpl(this);
                }
                return cardDao;
            }
        }
    }

    /**
     * Lazily creates and caches a RideDao with the same locking as userRepository(); once the
     * field is set, later calls return that same object.
     */
    @Override
    public RideRepository rideRepository() {
        if (rideDao != null) {
            return rideDao;
        } else {
            synchronized (this) {
                if(rideDao == null) {
                    rideDao = new RideDao(this);
                }
                return rideDao;
            }
        }
    }

    /**
     * Lazily creates an UndergroundDaoImpl on first call and returns the cached one afterwards,
     * using the shared lock on this database.
     */
    @Override
    public UndergroundRepository undergroundRepository() {
        if (undergroundDao != null) {
            return undergroundDao;
        } else {
            synchronized (this) {
                if(undergroundDao == null) {
                    undergroundDao = new UndergroundDaoImpl(this);
                }
                return undergroundDao;
            }
        }
    }

    /**
     * Returns the cached LaneDao, building it under the lock on first use with the same double
     * check.
     */
    @Override
    public LaneRepository laneRepository() {
        if (laneDao != null) {
            return laneDao;
        } else {
            synchronized (this) {
                if(laneDao == null) {
                    laneDao = new LaneDao(this);
                }
                return laneDao;
            }
        }
    }

    /**
     * Returns the cached StationDaoImpl, building it under the lock on first use.
     */
    @Override
    public StationRepository stationRepository() {
        if (stationDao != null) {
            return stationDao;
        } else {
            synchronized (this) {
                if(stationDao == null) {
                    stationDao = new StationDaoImpl(this);
                }
                return stationDao;
            }
        }
    }

    /**
     * Returns the cached StageDao, building it under the lock on first use.
     */
    @Override
    public StageRepository stageRepository() {
        if (stageDao != null) {
            return stageDao;
        } else {
            synchronized (this) {
                if(stageDao == null) {
                    stageDao = new StageDao(this);
                }
                return stageDao;
            }
        }
    }

    /**
     * Backed by its own field, vestibuleDaoImpl, apart from the one used by
     * vestibuleRepository(), so the two getters return different objects.
     */
    @Override
    public VestibuleListStore vestibuleListStore() {
        if (vestibuleDaoImpl != null) {
            return vestibuleDaoImpl;
        } else {
            synchronized (this) {
                if(vestibuleDaoImpl == null) {
                    vestibuleDaoImpl = new VestibuleDaoImpl(this);
                }
                return vestibuleDaoImpl;
            }
        }
    }

    /**
     * Returns the cached VestibuleDao_Impl from vestibuleDao, a different object from the one
     * vestibuleListStore() returns.
     */
    @Override
    public VestibuleRepository vestibuleRepository() {
        if (vestibuleDao != null) {
            return vestibuleDao;
        } else {
            synchronized (this) {
                if(vestibuleDao == null) {
                    vestibuleDao = new VestibuleDao_Impl(this);
                }
                return vestibuleDao;
            }
        }
    }

    /**
     * Returns the cached MessageDao, building it under the lock on first use.
     */
    @Override
    public MessageRepository messageRepository() {
        if (messageDao != null) {
            return messageDao;
        } else {
            synchronized (this) {
                if(messageDao == null) {
                    messageDao = new MessageDao(this);
                }
                return messageDao;
            }
        }
    }

    /**
     * Returns the cached CommentDao, building it under the lock on first use.
     */
    @Override
    public CommentRepository commentRepository() {
        if (commentDao != null) {
            return commentDao;
        } else {
            synchronized (this) {
                if(commentDao == null) {
                    commentDao = new CommentDao(this);
                }
                return commentDao;
            }
        }
    }

    /**
     * Returns the cached MessageInteractiveDao_Impl, building it under the lock on first use with
     * the same double check as the other getters.
     */
    @Override
    public InteractiveMessageRepository interactiveMessageRepository() {
        if (messageInteractiveDao != null) {
            return messageInteractiveDao;
        } else {
            synchronized (this) {
                if(messageInteractiveDao == null) {
                    messageInteractiveDao = new MessageInteractiveDao_Impl(this);
                }
                return messageInteractiveDao;
            }
        }
    }
}
