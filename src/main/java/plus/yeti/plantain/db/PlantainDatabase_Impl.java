package plus.yeti.plantain.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import t1.f_2;
import t1.l_2;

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
 * Room database implementation: builds the schema on first open, checks an existing file against
 * the expected schema, and hands out one lazily created DAO per repository type. The DAO fields
 * are volatile so the unlocked null check in each getter sees a fully built instance published by
 * another thread.
 */
public final class PlantainDatabase_Impl extends PlantainDatabase {
    public volatile UserDaoImpl userDao;

    public volatile CardDaoImpl cardDao;

    public volatile RideDao rideDao;

    public volatile UndergroundDaoImpl undergroundDao;

    public volatile LaneDao laneDao;

    public volatile StationDaoImpl stationDao;

    public volatile StageDao stageDao;

    public volatile VestibuleDaoImpl vestibuleDaoImpl;

    public volatile VestibuleDao_Impl vestibuleDao;

    public volatile MessageDao messageDao;

    public volatile CommentDao commentDao;

    public volatile MessageInteractiveDao_Impl messageInteractiveDao;

    /**
     * Names every table the invalidation tracker watches. The list has to hold the same 15 names
     * as the CREATE statements in a() and the DROP statements in b(). A table left out here is
     * still created, but changes to it will not notify observers. There are no shadow tables and
     * no views, so both maps stay empty.
     */
    @Override
    public l_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new l_2(this, _shadowTablesMap, _viewTables, "Ride", "Subway", "Validator", "Card", "User", "Underground", "Lane", "Station", "Stage", "Vestibule", "Place", "Device", "MessageEntity", "MessageInteractiveEntity", "CommentEntity");
    }

    /**
     * Builds the open helper. The anonymous callback holds the schema version, the identity hash
     * and the handlers for create, drop, open and validation.
     */
    @Override
    public y1.c_2 f(final f_2 config) {
        // The 13 passed here is the schema version. Raising it without a matching migration, for
        // example from PlantainAutoMigration, sends an existing install down the migration or
        // destructive path rather than a().
        final t1.u_2 _openCallback = new t1.u_2(config, new t1.u_2.a_2(13) {
            // Runs only when the database file is new. Every statement uses IF NOT EXISTS, so
            // running it a second time over a partial schema does not fail on objects that already
            // exist.
            @Override
            public void a(final y1.b_2 db) {
                final z1.a_2 connection = (z1.a_2) db;
                // The primary key is (userUid, cardId, date, lastPaymentDate). Two scans of the
                // same card at the same date and last payment date therefore share one row. The
                // single-column indices below give lookups by each key part on its own.
                connection.I("CREATE TABLE IF NOT EXISTS `Ride` (`userUid` TEXT NOT NULL, `cardId` TEXT NOT NULL, `date` INTEGER NOT NULL, `type` INTEGER NOT NULL, `balance` INTEGER NOT NULL, `subwayRideCount` INTEGER NOT NULL, `onGroundRideCount` INTEGER NOT NULL, `lastRideCost` INTEGER NOT NULL, `lastValidator` TEXT NOT NULL, `lastValidatorLike` INTEGER, `lastPaymentDate` INTEGER NOT NULL, `lastPaymentValue` INTEGER NOT NULL, `isBsk` INTEGER, `bskLastDate` INTEGER NOT NULL, `errorReadingBlock4` INTEGER NOT NULL, `errorReadingBlock5` INTEGER NOT NULL, `manufacturer` TEXT NOT NULL, `product` TEXT NOT NULL, `scanDate` INTEGER NOT NULL, PRIMARY KEY(`userUid`, `cardId`, `date`, `lastPaymentDate`))");
                connection.I("CREATE INDEX IF NOT EXISTS `index_Ride_userUid` ON `Ride` (`userUid`)");
                connection.I("CREATE INDEX IF NOT EXISTS `index_Ride_cardId` ON `Ride` (`cardId`)");
                connection.I("CREATE INDEX IF NOT EXISTS `index_Ride_date` ON `Ride` (`date`)");
                connection.I("CREATE INDEX IF NOT EXISTS `index_Ride_lastPaymentDate` ON `Ride` (`lastPaymentDate`)");
                // The id is INTEGER PRIMARY KEY with no NOT NULL, so g() expects it to be
                // nullable: notNull false at primary key position 1.
                connection.I("CREATE TABLE IF NOT EXISTS `Subway` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `station` TEXT NOT NULL)");
                connection.I("CREATE UNIQUE INDEX IF NOT EXISTS `index_Subway_id` ON `Subway` (`id`)");
                connection.I("CREATE TABLE IF NOT EXISTS `Validator` (`id` TEXT NOT NULL, `subwayId` INTEGER, `likes` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `stationId` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`subwayId`) REFERENCES `Subway`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
                connection.I("CREATE UNIQUE INDEX IF NOT EXISTS `index_Validator_id` ON `Validator` (`id`)");
                connection.I("CREATE INDEX IF NOT EXISTS `index_Validator_subwayId` ON `Validator` (`subwayId`)");
                connection.I("CREATE TABLE IF NOT EXISTS `Card` (`id` TEXT NOT NULL, `userUid` TEXT NOT NULL, `name` TEXT NOT NULL, `lastBalance` INTEGER NOT NULL, `lastDateBalance` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `userUid`))");
                connection.I("CREATE INDEX IF NOT EXISTS `index_Card_id` ON `Card` (`id`)");
                connection.I("CREATE INDEX IF NOT EXISTS `index_Card_userUid` ON `Card` (`userUid`)");
                connection.I("CREATE TABLE IF NOT EXISTS `User` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `commonName` TEXT NOT NULL, `email` TEXT NOT NULL, `birth` INTEGER, `sex` INTEGER, `showTopBanner` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                connection.I("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_uid` ON `User` (`uid`)");
                connection.I("CREATE TABLE IF NOT EXISTS `Underground` (`region` INTEGER NOT NULL, `city` TEXT NOT NULL, `cityRus` TEXT NOT NULL, PRIMARY KEY(`region`))");
                connection.I("CREATE UNIQUE INDEX IF NOT EXISTS `index_Underground_region` ON `Underground` (`region`)");
                // The primary key is only `number`, so `region` plays no part in uniqueness. Two
                // regions with the same lane number map to the same row.
                connection.I("CREATE TABLE IF NOT EXISTS `Lane` (`region` INTEGER NOT NULL, `number` INTEGER NOT NULL, `titleEng` TEXT NOT NULL, `titleRus` TEXT NOT NULL, `carriageCount` INTEGER NOT NULL, `color` TEXT NOT NULL, `stationId1` TEXT NOT NULL, `stationId2` TEXT NOT NULL, PRIMARY KEY(`number`))");
                connection.I("CREATE UNIQUE INDEX IF NOT EXISTS `index_Lane_number` ON `Lane` (`number`)");
                connection.I("CREATE TABLE IF NOT EXISTS `Station` (`id` TEXT NOT NULL, `region` INTEGER NOT NULL, `laneNumber` INTEGER NOT NULL, `nameEng` TEXT NOT NULL, `nameRus` TEXT NOT NULL, `firstTrain1Odd` TEXT NOT NULL, `firstTrain1Even` TEXT NOT NULL, `firstTrain2Odd` TEXT NOT NULL, `firstTrain2Even` TEXT NOT NULL, `lastTrain1` TEXT, `lastTrain2` TEXT, PRIMARY KEY(`id`))");
                connection.I("CREATE UNIQUE INDEX IF NOT EXISTS `index_Station_id` ON `Station` (`id`)");
                // The key is the ordered pair (stationIdFrom, stationIdTo) without region. A→B and
                // B→A are separate rows.
                connection.I("CREATE TABLE IF NOT EXISTS `Stage` (`region` INTEGER NOT NULL, `stationIdFrom` TEXT NOT NULL, `stationIdTo` TEXT NOT NULL, `transitTime` INTEGER NOT NULL, `preferredCarriages` TEXT, PRIMARY KEY(`stationIdFrom`, `stationIdTo`))");
                connection.I("CREATE UNIQUE INDEX IF NOT EXISTS `index_Stage_stationIdFrom_stationIdTo` ON `Stage` (`stationIdFrom`, `stationIdTo`)");
                // The column really is named `nameEnd`. g() checks the same spelling, so renaming
                // it in one place alone makes validation fail.
                connection.I("CREATE TABLE IF NOT EXISTS `Vestibule` (`id` TEXT NOT NULL, `region` INTEGER NOT NULL, `stationId` TEXT NOT NULL, `nameRus` TEXT NOT NULL, `nameEnd` TEXT NOT NULL, `address` TEXT NOT NULL, `coordinate` TEXT NOT NULL, `downTime` INTEGER NOT NULL, `upTime` INTEGER NOT NULL, `timeOpen` TEXT NOT NULL, `timeCloseInput` TEXT NOT NULL, `timeCloseExit` TEXT NOT NULL, `available` INTEGER NOT NULL, `preferredCarriages` TEXT, PRIMARY KEY(`id`))");
                connection.I("CREATE UNIQUE INDEX IF NOT EXISTS `index_Vestibule_id` ON `Vestibule` (`id`)");
                connection.I("CREATE TABLE IF NOT EXISTS `Place` (`id` TEXT NOT NULL, `region` INTEGER NOT NULL, `stationId` TEXT NOT NULL, `nameRus` TEXT NOT NULL, `nameEng` TEXT NOT NULL, `descriptionRus` TEXT NOT NULL, `descriptionEng` TEXT NOT NULL, `coord` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
                connection.I("CREATE UNIQUE INDEX IF NOT EXISTS `index_Place_id` ON `Place` (`id`)");
                connection.I("CREATE TABLE IF NOT EXISTS `Device` (`manufacturer` TEXT NOT NULL, `product` TEXT NOT NULL, `model` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`manufacturer`, `product`))");
                connection.I("CREATE INDEX IF NOT EXISTS `index_Device_manufacturer` ON `Device` (`manufacturer`)");
                connection.I("CREATE INDEX IF NOT EXISTS `index_Device_product` ON `Device` (`product`)");
                connection.I("CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `createdAtLong` INTEGER, `expiredLong` INTEGER, `uid` TEXT NOT NULL, `author` TEXT NOT NULL, `message` TEXT NOT NULL, `likes` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `complains` INTEGER NOT NULL, `stationIdsJson` TEXT, `transportCode` INTEGER, `transportNumber` TEXT, PRIMARY KEY(`id`))");
                connection.I("CREATE INDEX IF NOT EXISTS `index_MessageEntity_id` ON `MessageEntity` (`id`)");
                connection.I("CREATE TABLE IF NOT EXISTS `MessageInteractiveEntity` (`id` TEXT NOT NULL, `uid` TEXT NOT NULL, `liked` INTEGER NOT NULL, `disliked` INTEGER NOT NULL, `complained` INTEGER NOT NULL, PRIMARY KEY(`id`, `uid`))");
                connection.I("CREATE INDEX IF NOT EXISTS `index_MessageInteractiveEntity_id` ON `MessageInteractiveEntity` (`id`)");
                connection.I("CREATE INDEX IF NOT EXISTS `index_MessageInteractiveEntity_uid` ON `MessageInteractiveEntity` (`uid`)");
                connection.I("CREATE TABLE IF NOT EXISTS `CommentEntity` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `createdAtLong` INTEGER, `uid` TEXT NOT NULL, `author` TEXT NOT NULL, `comment` TEXT NOT NULL, `likes` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `complains` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                connection.I("CREATE INDEX IF NOT EXISTS `index_CommentEntity_id` ON `CommentEntity` (`id`)");
                // Room keeps its bookkeeping table here. Its row stores the identity hash, and a
                // later open compares that hash with the first hash string passed to the open
                // callback.
                connection.I("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This literal must stay identical to the first hash argument at the end of the
                // callback. If they differ, every open sees a schema mismatch.
                connection.I("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba22b4437a35cf5ddbcc973580c0cf95')");
            }

            // Runs when the schema is thrown away, for example during a destructive migration.
            // Only the entity tables are dropped; room_master_table survives and gets overwritten
            // by a() on re-creation.
            @Override
            public void b(final y1.b_2 db) {
                final z1.a_2 connection = (z1.a_2) db;
                connection.I("DROP TABLE IF EXISTS `Ride`");
                connection.I("DROP TABLE IF EXISTS `Subway`");
                connection.I("DROP TABLE IF EXISTS `Validator`");
                connection.I("DROP TABLE IF EXISTS `Card`");
                connection.I("DROP TABLE IF EXISTS `User`");
                connection.I("DROP TABLE IF EXISTS `Underground`");
                connection.I("DROP TABLE IF EXISTS `Lane`");
                connection.I("DROP TABLE IF EXISTS `Station`");
                connection.I("DROP TABLE IF EXISTS `Stage`");
                connection.I("DROP TABLE IF EXISTS `Vestibule`");
                connection.I("DROP TABLE IF EXISTS `Place`");
                connection.I("DROP TABLE IF EXISTS `Device`");
                connection.I("DROP TABLE IF EXISTS `MessageEntity`");
                connection.I("DROP TABLE IF EXISTS `MessageInteractiveEntity`");
                connection.I("DROP TABLE IF EXISTS `CommentEntity`");
                // Registered callbacks are only checked for null here; none of their methods is
                // invoked on drop.
                final List<?> _callbacks = PlantainDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(PlantainDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            // Runs after a() on a fresh file. For each registered callback it only checks for null
            // and calls vo.a_2.i with the handle.
            @Override
            public void c(final y1.b_2 db) {
                final List<?> _callbacks = PlantainDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(PlantainDatabase_Impl.this.g.get(_i));
                        vo.a_2.i(db, "db");
                    }
                }
            }

            // Runs on every open, after creation or migration. The handle is stored first so later
            // database work in o() and in the callbacks can reach it.
            @Override
            public void d(final y1.b_2 db) {
                PlantainDatabase_Impl.this.a = db;
                final z1.a_2 connection = (z1.a_2) db;
                connection.I("PRAGMA foreign_keys = ON");
                PlantainDatabase_Impl.this.o(connection);
                final List<?> _callbacks = PlantainDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Callbacks run after o(). Each one gets the same connection that already
                        // has foreign keys on, in list order.
                        PlantainDatabase_Impl.this.g.get(_i).a(connection);
                    }
                }
            }

            // Left empty: no work is needed before a migration starts.
            @Override
            public void e() {
            }

            // Runs after a migration and passes the handle to a0.a_2.j0.
            @Override
            public void f(final y1.b_2 db) {
                a0.a_2.j0(db);
            }

            // Compares each table in the open file with the schema this class expects and returns
            // at the first mismatch. The failure result carries the entity class name plus the
            // expected and found descriptions. A table is checked only if every table before it
            // matched.
            @Override
            public t1.u_2.b_2 g(final y1.b_2 db) {
                // In each column record the boolean matches NOT NULL and the integer gives the
                // 1-based position in the primary key, with 0 meaning not a key column. For Ride
                // that gives userUid 1, cardId 2, date 3 and lastPaymentDate 4, in the same order
                // as PRIMARY KEY(...) in a().
                final HashMap<String, v1.a_2.a_3> _columnsRide = new HashMap<>(19);
                _columnsRide.put("userUid", new v1.a_2.a_3("userUid", "TEXT", true, 1, null, 1));
                _columnsRide.put("cardId", new v1.a_2.a_3("cardId", "TEXT", true, 2, null, 1));
                _columnsRide.put("date", new v1.a_2.a_3("date", "INTEGER", true, 3, null, 1));
                _columnsRide.put("type", new v1.a_2.a_3("type", "INTEGER", true, 0, null, 1));
                _columnsRide.put("balance", new v1.a_2.a_3("balance", "INTEGER", true, 0, null, 1));
                _columnsRide.put("subwayRideCount", new v1.a_2.a_3("subwayRideCount", "INTEGER", true, 0, null, 1));
                _columnsRide.put("onGroundRideCount", new v1.a_2.a_3("onGroundRideCount", "INTEGER", true, 0, null, 1));
                _columnsRide.put("lastRideCost", new v1.a_2.a_3("lastRideCost", "INTEGER", true, 0, null, 1));
                _columnsRide.put("lastValidator", new v1.a_2.a_3("lastValidator", "TEXT", true, 0, null, 1));
                // lastValidatorLike and isBsk are the only nullable Ride columns, matching the two
                // INTEGER columns declared without NOT NULL.
                _columnsRide.put("lastValidatorLike", new v1.a_2.a_3("lastValidatorLike", "INTEGER", false, 0, null, 1));
                _columnsRide.put("lastPaymentDate", new v1.a_2.a_3("lastPaymentDate", "INTEGER", true, 4, null, 1));
                _columnsRide.put("lastPaymentValue", new v1.a_2.a_3("lastPaymentValue", "INTEGER", true, 0, null, 1));
                _columnsRide.put("isBsk", new v1.a_2.a_3("isBsk", "INTEGER", false, 0, null, 1));
                _columnsRide.put("bskLastDate", new v1.a_2.a_3("bskLastDate", "INTEGER", true, 0, null, 1));
                _columnsRide.put("errorReadingBlock4", new v1.a_2.a_3("errorReadingBlock4", "INTEGER", true, 0, null, 1));
                _columnsRide.put("errorReadingBlock5", new v1.a_2.a_3("errorReadingBlock5", "INTEGER", true, 0, null, 1));
                _columnsRide.put("manufacturer", new v1.a_2.a_3("manufacturer", "TEXT", true, 0, null, 1));
                _columnsRide.put("product", new v1.a_2.a_3("product", "TEXT", true, 0, null, 1));
                _columnsRide.put("scanDate", new v1.a_2.a_3("scanDate", "INTEGER", true, 0, null, 1));
                // Ride has no foreign keys. An empty set still has to equal what is read from the
                // file, so adding one in a() alone would fail here.
                final HashSet<v1.a_2.b_2> _foreignKeysRide = new HashSet<>(0);
                // The index names, uniqueness and columns must match the CREATE INDEX statements
                // in a() exactly. A rename in one place only makes the comparison fail.
                final HashSet<v1.a_2.d_2> _indicesRide = new HashSet<>(4);
                _indicesRide.add(new v1.a_2.d_2("index_Ride_userUid", false, Arrays.asList("userUid"), Arrays.asList("ASC")));
                _indicesRide.add(new v1.a_2.d_2("index_Ride_cardId", false, Arrays.asList("cardId"), Arrays.asList("ASC")));
                _indicesRide.add(new v1.a_2.d_2("index_Ride_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
                _indicesRide.add(new v1.a_2.d_2("index_Ride_lastPaymentDate", false, Arrays.asList("lastPaymentDate"), Arrays.asList("ASC")));
                final v1.a_2 _infoRide = new v1.a_2("Ride", _columnsRide, _foreignKeysRide, _indicesRide);
                final v1.a_2 _existingRide = v1.a_2.a(db, "Ride");
                // A null or missing table also counts as a mismatch, so a file missing Ride fails
                // here before the other tables are checked.
                if (!_infoRide.equals(_existingRide)) {
                    return new t1.u_2.b_2(false, "Ride(plus.yeti.plantain.db.model.entity.Ride).\n"
                            + " Expected:\n" + _infoRide + "\n"
                            + " Found:\n" + _existingRide);
                }
                final HashMap<String, v1.a_2.a_3> _columnsSubway = new HashMap<>(2);
                _columnsSubway.put("id", new v1.a_2.a_3("id", "INTEGER", false, 1, null, 1));
                _columnsSubway.put("station", new v1.a_2.a_3("station", "TEXT", true, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysSubway = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesSubway = new HashSet<>(1);
                _indicesSubway.add(new v1.a_2.d_2("index_Subway_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final v1.a_2 _infoSubway = new v1.a_2("Subway", _columnsSubway, _foreignKeysSubway, _indicesSubway);
                final v1.a_2 _existingSubway = v1.a_2.a(db, "Subway");
                if (!_infoSubway.equals(_existingSubway)) {
                    return new t1.u_2.b_2(false, "Subway(plus.yeti.plantain.db.model.entity.Subway).\n"
                            + " Expected:\n" + _infoSubway + "\n"
                            + " Found:\n" + _existingSubway);
                }
                final HashMap<String, v1.a_2.a_3> _columnsValidator = new HashMap<>(5);
                _columnsValidator.put("id", new v1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsValidator.put("subwayId", new v1.a_2.a_3("subwayId", "INTEGER", false, 0, null, 1));
                _columnsValidator.put("likes", new v1.a_2.a_3("likes", "INTEGER", true, 0, null, 1));
                _columnsValidator.put("dislikes", new v1.a_2.a_3("dislikes", "INTEGER", true, 0, null, 1));
                _columnsValidator.put("stationId", new v1.a_2.a_3("stationId", "INTEGER", false, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysValidator = new HashSet<>(1);
                // Argument order is referenced table, on-delete, on-update, then local and
                // referenced columns. It must mirror the FOREIGN KEY clause in a(): SET NULL on
                // delete, NO ACTION on update.
                _foreignKeysValidator.add(new v1.a_2.b_2("Subway", "SET NULL", "NO ACTION", Arrays.asList("subwayId"), Arrays.asList("id")));
                final HashSet<v1.a_2.d_2> _indicesValidator = new HashSet<>(2);
                _indicesValidator.add(new v1.a_2.d_2("index_Validator_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesValidator.add(new v1.a_2.d_2("index_Validator_subwayId", false, Arrays.asList("subwayId"), Arrays.asList("ASC")));
                final v1.a_2 _infoValidator = new v1.a_2("Validator", _columnsValidator, _foreignKeysValidator, _indicesValidator);
                final v1.a_2 _existingValidator = v1.a_2.a(db, "Validator");
                if (!_infoValidator.equals(_existingValidator)) {
                    return new t1.u_2.b_2(false, "Validator(plus.yeti.plantain.db.model.entity.Validator).\n"
                            + " Expected:\n" + _infoValidator + "\n"
                            + " Found:\n" + _existingValidator);
                }
                final HashMap<String, v1.a_2.a_3> _columnsCard = new HashMap<>(6);
                _columnsCard.put("id", new v1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsCard.put("userUid", new v1.a_2.a_3("userUid", "TEXT", true, 2, null, 1));
                _columnsCard.put("name", new v1.a_2.a_3("name", "TEXT", true, 0, null, 1));
                _columnsCard.put("lastBalance", new v1.a_2.a_3("lastBalance", "INTEGER", true, 0, null, 1));
                _columnsCard.put("lastDateBalance", new v1.a_2.a_3("lastDateBalance", "INTEGER", true, 0, null, 1));
                _columnsCard.put("type", new v1.a_2.a_3("type", "INTEGER", true, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysCard = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesCard = new HashSet<>(2);
                _indicesCard.add(new v1.a_2.d_2("index_Card_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesCard.add(new v1.a_2.d_2("index_Card_userUid", false, Arrays.asList("userUid"), Arrays.asList("ASC")));
                final v1.a_2 _infoCard = new v1.a_2("Card", _columnsCard, _foreignKeysCard, _indicesCard);
                final v1.a_2 _existingCard = v1.a_2.a(db, "Card");
                if (!_infoCard.equals(_existingCard)) {
                    return new t1.u_2.b_2(false, "Card(plus.yeti.plantain.db.model.entity.Card).\n"
                            + " Expected:\n" + _infoCard + "\n"
                            + " Found:\n" + _existingCard);
                }
                final HashMap<String, v1.a_2.a_3> _columnsUser = new HashMap<>(7);
                _columnsUser.put("uid", new v1.a_2.a_3("uid", "TEXT", true, 1, null, 1));
                _columnsUser.put("name", new v1.a_2.a_3("name", "TEXT", true, 0, null, 1));
                _columnsUser.put("commonName", new v1.a_2.a_3("commonName", "TEXT", true, 0, null, 1));
                _columnsUser.put("email", new v1.a_2.a_3("email", "TEXT", true, 0, null, 1));
                _columnsUser.put("birth", new v1.a_2.a_3("birth", "INTEGER", false, 0, null, 1));
                _columnsUser.put("sex", new v1.a_2.a_3("sex", "INTEGER", false, 0, null, 1));
                _columnsUser.put("showTopBanner", new v1.a_2.a_3("showTopBanner", "INTEGER", true, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysUser = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesUser = new HashSet<>(1);
                _indicesUser.add(new v1.a_2.d_2("index_User_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
                final v1.a_2 _infoUser = new v1.a_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final v1.a_2 _existingUser = v1.a_2.a(db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    return new t1.u_2.b_2(false, "User(plus.yeti.plantain.db.model.entity.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                final HashMap<String, v1.a_2.a_3> _columnsUnderground = new HashMap<>(3);
                _columnsUnderground.put("region", new v1.a_2.a_3("region", "INTEGER", true, 1, null, 1));
                _columnsUnderground.put("city", new v1.a_2.a_3("city", "TEXT", true, 0, null, 1));
                _columnsUnderground.put("cityRus", new v1.a_2.a_3("cityRus", "TEXT", true, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysUnderground = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesUnderground = new HashSet<>(1);
                _indicesUnderground.add(new v1.a_2.d_2("index_Underground_region", true, Arrays.asList("region"), Arrays.asList("ASC")));
                final v1.a_2 _infoUnderground = new v1.a_2("Underground", _columnsUnderground, _foreignKeysUnderground, _indicesUnderground);
                final v1.a_2 _existingUnderground = v1.a_2.a(db, "Underground");
                if (!_infoUnderground.equals(_existingUnderground)) {
                    return new t1.u_2.b_2(false, "Underground(plus.yeti.plantain.db.model.subway.Underground).\n"
                            + " Expected:\n" + _infoUnderground + "\n"
                            + " Found:\n" + _existingUnderground);
                }
                final HashMap<String, v1.a_2.a_3> _columnsLane = new HashMap<>(8);
                // region is a plain column here (position 0), in line with the single-column Lane
                // key.
                _columnsLane.put("region", new v1.a_2.a_3("region", "INTEGER", true, 0, null, 1));
                _columnsLane.put("number", new v1.a_2.a_3("number", "INTEGER", true, 1, null, 1));
                _columnsLane.put("titleEng", new v1.a_2.a_3("titleEng", "TEXT", true, 0, null, 1));
                _columnsLane.put("titleRus", new v1.a_2.a_3("titleRus", "TEXT", true, 0, null, 1));
                _columnsLane.put("carriageCount", new v1.a_2.a_3("carriageCount", "INTEGER", true, 0, null, 1));
                _columnsLane.put("color", new v1.a_2.a_3("color", "TEXT", true, 0, null, 1));
                _columnsLane.put("stationId1", new v1.a_2.a_3("stationId1", "TEXT", true, 0, null, 1));
                _columnsLane.put("stationId2", new v1.a_2.a_3("stationId2", "TEXT", true, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysLane = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesLane = new HashSet<>(1);
                _indicesLane.add(new v1.a_2.d_2("index_Lane_number", true, Arrays.asList("number"), Arrays.asList("ASC")));
                final v1.a_2 _infoLane = new v1.a_2("Lane", _columnsLane, _foreignKeysLane, _indicesLane);
                final v1.a_2 _existingLane = v1.a_2.a(db, "Lane");
                if (!_infoLane.equals(_existingLane)) {
                    return new t1.u_2.b_2(false, "Lane(plus.yeti.plantain.db.model.subway.Lane).\n"
                            + " Expected:\n" + _infoLane + "\n"
                            + " Found:\n" + _existingLane);
                }
                final HashMap<String, v1.a_2.a_3> _columnsStation = new HashMap<>(11);
                _columnsStation.put("id", new v1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsStation.put("region", new v1.a_2.a_3("region", "INTEGER", true, 0, null, 1));
                _columnsStation.put("laneNumber", new v1.a_2.a_3("laneNumber", "INTEGER", true, 0, null, 1));
                _columnsStation.put("nameEng", new v1.a_2.a_3("nameEng", "TEXT", true, 0, null, 1));
                _columnsStation.put("nameRus", new v1.a_2.a_3("nameRus", "TEXT", true, 0, null, 1));
                _columnsStation.put("firstTrain1Odd", new v1.a_2.a_3("firstTrain1Odd", "TEXT", true, 0, null, 1));
                _columnsStation.put("firstTrain1Even", new v1.a_2.a_3("firstTrain1Even", "TEXT", true, 0, null, 1));
                _columnsStation.put("firstTrain2Odd", new v1.a_2.a_3("firstTrain2Odd", "TEXT", true, 0, null, 1));
                _columnsStation.put("firstTrain2Even", new v1.a_2.a_3("firstTrain2Even", "TEXT", true, 0, null, 1));
                _columnsStation.put("lastTrain1", new v1.a_2.a_3("lastTrain1", "TEXT", false, 0, null, 1));
                _columnsStation.put("lastTrain2", new v1.a_2.a_3("lastTrain2", "TEXT", false, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysStation = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesStation = new HashSet<>(1);
                _indicesStation.add(new v1.a_2.d_2("index_Station_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final v1.a_2 _infoStation = new v1.a_2("Station", _columnsStation, _foreignKeysStation, _indicesStation);
                final v1.a_2 _existingStation = v1.a_2.a(db, "Station");
                if (!_infoStation.equals(_existingStation)) {
                    return new t1.u_2.b_2(false, "Station(plus.yeti.plantain.db.model.subway.Station).\n"
                            + " Expected:\n" + _infoStation + "\n"
                            + " Found:\n" + _existingStation);
                }
                final HashMap<String, v1.a_2.a_3> _columnsStage = new HashMap<>(5);
                _columnsStage.put("region", new v1.a_2.a_3("region", "INTEGER", true, 0, null, 1));
                _columnsStage.put("stationIdFrom", new v1.a_2.a_3("stationIdFrom", "TEXT", true, 1, null, 1));
                _columnsStage.put("stationIdTo", new v1.a_2.a_3("stationIdTo", "TEXT", true, 2, null, 1));
                _columnsStage.put("transitTime", new v1.a_2.a_3("transitTime", "INTEGER", true, 0, null, 1));
                _columnsStage.put("preferredCarriages", new v1.a_2.a_3("preferredCarriages", "TEXT", false, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysStage = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesStage = new HashSet<>(1);
                // A composite unique index lists its columns and sort orders in parallel lists:
                // two columns, two "ASC" entries.
                _indicesStage.add(new v1.a_2.d_2("index_Stage_stationIdFrom_stationIdTo", true, Arrays.asList("stationIdFrom", "stationIdTo"), Arrays.asList("ASC", "ASC")));
                final v1.a_2 _infoStage = new v1.a_2("Stage", _columnsStage, _foreignKeysStage, _indicesStage);
                final v1.a_2 _existingStage = v1.a_2.a(db, "Stage");
                if (!_infoStage.equals(_existingStage)) {
                    return new t1.u_2.b_2(false, "Stage(plus.yeti.plantain.db.model.subway.Stage).\n"
                            + " Expected:\n" + _infoStage + "\n"
                            + " Found:\n" + _existingStage);
                }
                final HashMap<String, v1.a_2.a_3> _columnsVestibule = new HashMap<>(14);
                _columnsVestibule.put("id", new v1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsVestibule.put("region", new v1.a_2.a_3("region", "INTEGER", true, 0, null, 1));
                _columnsVestibule.put("stationId", new v1.a_2.a_3("stationId", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("nameRus", new v1.a_2.a_3("nameRus", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("nameEnd", new v1.a_2.a_3("nameEnd", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("address", new v1.a_2.a_3("address", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("coordinate", new v1.a_2.a_3("coordinate", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("downTime", new v1.a_2.a_3("downTime", "INTEGER", true, 0, null, 1));
                _columnsVestibule.put("upTime", new v1.a_2.a_3("upTime", "INTEGER", true, 0, null, 1));
                _columnsVestibule.put("timeOpen", new v1.a_2.a_3("timeOpen", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("timeCloseInput", new v1.a_2.a_3("timeCloseInput", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("timeCloseExit", new v1.a_2.a_3("timeCloseExit", "TEXT", true, 0, null, 1));
                _columnsVestibule.put("available", new v1.a_2.a_3("available", "INTEGER", true, 0, null, 1));
                _columnsVestibule.put("preferredCarriages", new v1.a_2.a_3("preferredCarriages", "TEXT", false, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysVestibule = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesVestibule = new HashSet<>(1);
                _indicesVestibule.add(new v1.a_2.d_2("index_Vestibule_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final v1.a_2 _infoVestibule = new v1.a_2("Vestibule", _columnsVestibule, _foreignKeysVestibule, _indicesVestibule);
                final v1.a_2 _existingVestibule = v1.a_2.a(db, "Vestibule");
                if (!_infoVestibule.equals(_existingVestibule)) {
                    return new t1.u_2.b_2(false, "Vestibule(plus.yeti.plantain.db.model.subway.Vestibule).\n"
                            + " Expected:\n" + _infoVestibule + "\n"
                            + " Found:\n" + _existingVestibule);
                }
                final HashMap<String, v1.a_2.a_3> _columnsPlace = new HashMap<>(9);
                _columnsPlace.put("id", new v1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsPlace.put("region", new v1.a_2.a_3("region", "INTEGER", true, 0, null, 1));
                _columnsPlace.put("stationId", new v1.a_2.a_3("stationId", "TEXT", true, 0, null, 1));
                _columnsPlace.put("nameRus", new v1.a_2.a_3("nameRus", "TEXT", true, 0, null, 1));
                _columnsPlace.put("nameEng", new v1.a_2.a_3("nameEng", "TEXT", true, 0, null, 1));
                _columnsPlace.put("descriptionRus", new v1.a_2.a_3("descriptionRus", "TEXT", true, 0, null, 1));
                _columnsPlace.put("descriptionEng", new v1.a_2.a_3("descriptionEng", "TEXT", true, 0, null, 1));
                _columnsPlace.put("coord", new v1.a_2.a_3("coord", "TEXT", true, 0, null, 1));
                _columnsPlace.put("image", new v1.a_2.a_3("image", "TEXT", true, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysPlace = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesPlace = new HashSet<>(1);
                _indicesPlace.add(new v1.a_2.d_2("index_Place_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final v1.a_2 _infoPlace = new v1.a_2("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
                final v1.a_2 _existingPlace = v1.a_2.a(db, "Place");
                if (!_infoPlace.equals(_existingPlace)) {
                    return new t1.u_2.b_2(false, "Place(plus.yeti.plantain.db.model.subway.Place).\n"
                            + " Expected:\n" + _infoPlace + "\n"
                            + " Found:\n" + _existingPlace);
                }
                final HashMap<String, v1.a_2.a_3> _columnsDevice = new HashMap<>(4);
                _columnsDevice.put("manufacturer", new v1.a_2.a_3("manufacturer", "TEXT", true, 1, null, 1));
                _columnsDevice.put("product", new v1.a_2.a_3("product", "TEXT", true, 2, null, 1));
                _columnsDevice.put("model", new v1.a_2.a_3("model", "TEXT", true, 0, null, 1));
                _columnsDevice.put("image", new v1.a_2.a_3("image", "TEXT", true, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysDevice = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesDevice = new HashSet<>(2);
                _indicesDevice.add(new v1.a_2.d_2("index_Device_manufacturer", false, Arrays.asList("manufacturer"), Arrays.asList("ASC")));
                _indicesDevice.add(new v1.a_2.d_2("index_Device_product", false, Arrays.asList("product"), Arrays.asList("ASC")));
                final v1.a_2 _infoDevice = new v1.a_2("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
                final v1.a_2 _existingDevice = v1.a_2.a(db, "Device");
                if (!_infoDevice.equals(_existingDevice)) {
                    return new t1.u_2.b_2(false, "Device(plus.yeti.plantain.db.model.entity.device.Device).\n"
                            + " Expected:\n" + _infoDevice + "\n"
                            + " Found:\n" + _existingDevice);
                }
                final HashMap<String, v1.a_2.a_3> _columnsMessageEntity = new HashMap<>(13);
                _columnsMessageEntity.put("id", new v1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsMessageEntity.put("enabled", new v1.a_2.a_3("enabled", "INTEGER", true, 0, null, 1));
                _columnsMessageEntity.put("createdAtLong", new v1.a_2.a_3("createdAtLong", "INTEGER", false, 0, null, 1));
                _columnsMessageEntity.put("expiredLong", new v1.a_2.a_3("expiredLong", "INTEGER", false, 0, null, 1));
                _columnsMessageEntity.put("uid", new v1.a_2.a_3("uid", "TEXT", true, 0, null, 1));
                _columnsMessageEntity.put("author", new v1.a_2.a_3("author", "TEXT", true, 0, null, 1));
                _columnsMessageEntity.put("message", new v1.a_2.a_3("message", "TEXT", true, 0, null, 1));
                _columnsMessageEntity.put("likes", new v1.a_2.a_3("likes", "INTEGER", true, 0, null, 1));
                _columnsMessageEntity.put("dislikes", new v1.a_2.a_3("dislikes", "INTEGER", true, 0, null, 1));
                _columnsMessageEntity.put("complains", new v1.a_2.a_3("complains", "INTEGER", true, 0, null, 1));
                _columnsMessageEntity.put("stationIdsJson", new v1.a_2.a_3("stationIdsJson", "TEXT", false, 0, null, 1));
                _columnsMessageEntity.put("transportCode", new v1.a_2.a_3("transportCode", "INTEGER", false, 0, null, 1));
                _columnsMessageEntity.put("transportNumber", new v1.a_2.a_3("transportNumber", "TEXT", false, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysMessageEntity = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesMessageEntity = new HashSet<>(1);
                // This index is declared non-unique although id is the primary key. That must stay
                // false here to match the plain CREATE INDEX in a().
                _indicesMessageEntity.add(new v1.a_2.d_2("index_MessageEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final v1.a_2 _infoMessageEntity = new v1.a_2("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
                final v1.a_2 _existingMessageEntity = v1.a_2.a(db, "MessageEntity");
                if (!_infoMessageEntity.equals(_existingMessageEntity)) {
                    return new t1.u_2.b_2(false, "MessageEntity(plus.yeti.plantain.db.model.entity.MessageEntity).\n"
                            + " Expected:\n" + _infoMessageEntity + "\n"
                            + " Found:\n" + _existingMessageEntity);
                }
                final HashMap<String, v1.a_2.a_3> _columnsMessageInteractiveEntity = new HashMap<>(5);
                _columnsMessageInteractiveEntity.put("id", new v1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsMessageInteractiveEntity.put("uid", new v1.a_2.a_3("uid", "TEXT", true, 2, null, 1));
                _columnsMessageInteractiveEntity.put("liked", new v1.a_2.a_3("liked", "INTEGER", true, 0, null, 1));
                _columnsMessageInteractiveEntity.put("disliked", new v1.a_2.a_3("disliked", "INTEGER", true, 0, null, 1));
                _columnsMessageInteractiveEntity.put("complained", new v1.a_2.a_3("complained", "INTEGER", true, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysMessageInteractiveEntity = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesMessageInteractiveEntity = new HashSet<>(2);
                _indicesMessageInteractiveEntity.add(new v1.a_2.d_2("index_MessageInteractiveEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesMessageInteractiveEntity.add(new v1.a_2.d_2("index_MessageInteractiveEntity_uid", false, Arrays.asList("uid"), Arrays.asList("ASC")));
                final v1.a_2 _infoMessageInteractiveEntity = new v1.a_2("MessageInteractiveEntity", _columnsMessageInteractiveEntity, _foreignKeysMessageInteractiveEntity, _indicesMessageInteractiveEntity);
                final v1.a_2 _existingMessageInteractiveEntity = v1.a_2.a(db, "MessageInteractiveEntity");
                if (!_infoMessageInteractiveEntity.equals(_existingMessageInteractiveEntity)) {
                    return new t1.u_2.b_2(false, "MessageInteractiveEntity(plus.yeti.plantain.db.model.entity.MessageInteractiveEntity).\n"
                            + " Expected:\n" + _infoMessageInteractiveEntity + "\n"
                            + " Found:\n" + _existingMessageInteractiveEntity);
                }
                final HashMap<String, v1.a_2.a_3> _columnsCommentEntity = new HashMap<>(10);
                _columnsCommentEntity.put("id", new v1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsCommentEntity.put("messageId", new v1.a_2.a_3("messageId", "TEXT", true, 0, null, 1));
                _columnsCommentEntity.put("enabled", new v1.a_2.a_3("enabled", "INTEGER", true, 0, null, 1));
                _columnsCommentEntity.put("createdAtLong", new v1.a_2.a_3("createdAtLong", "INTEGER", false, 0, null, 1));
                _columnsCommentEntity.put("uid", new v1.a_2.a_3("uid", "TEXT", true, 0, null, 1));
                _columnsCommentEntity.put("author", new v1.a_2.a_3("author", "TEXT", true, 0, null, 1));
                _columnsCommentEntity.put("comment", new v1.a_2.a_3("comment", "TEXT", true, 0, null, 1));
                _columnsCommentEntity.put("likes", new v1.a_2.a_3("likes", "INTEGER", true, 0, null, 1));
                _columnsCommentEntity.put("dislikes", new v1.a_2.a_3("dislikes", "INTEGER", true, 0, null, 1));
                _columnsCommentEntity.put("complains", new v1.a_2.a_3("complains", "INTEGER", true, 0, null, 1));
                final HashSet<v1.a_2.b_2> _foreignKeysCommentEntity = new HashSet<>(0);
                final HashSet<v1.a_2.d_2> _indicesCommentEntity = new HashSet<>(1);
                _indicesCommentEntity.add(new v1.a_2.d_2("index_CommentEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final v1.a_2 _infoCommentEntity = new v1.a_2("CommentEntity", _columnsCommentEntity, _foreignKeysCommentEntity, _indicesCommentEntity);
                final v1.a_2 _existingCommentEntity = v1.a_2.a(db, "CommentEntity");
                if (!_infoCommentEntity.equals(_existingCommentEntity)) {
                    return new t1.u_2.b_2(false, "CommentEntity(plus.yeti.plantain.db.model.entity.CommentEntity).\n"
                            + " Expected:\n" + _infoCommentEntity + "\n"
                            + " Found:\n" + _existingCommentEntity);
                }
                // Every table matched, so the open goes on.
                return new t1.u_2.b_2(true, null);
            }
        }, "ba22b4437a35cf5ddbcc973580c0cf95", "5de80106feeeb0646cec9ef94b7f7429");
        // The context is checked only after the callback is built. A null context fails with
        // IllegalArgumentException before any helper is created.
        final Context context = config.a;
        final String name = config.b;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The last argument, false, is passed as given to the helper configuration.
        final y1.c_2.b_2 _sqliteConfig = new y1.c_2.b_2(context, name, _openCallback, false);
        // The factory in the configuration decides the concrete helper class; this method only
        // hands it the callback.
        final y1.c_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    /**
     * The spec map is not read, because PlantainAutoMigration is built with no spec. A new list is
     * returned on each call.
     */
    @Override
    public List<u1.a_2> g(final Map<Class<Object>, Object> autoMigrationSpecs) {
        return Arrays.asList(new u1.a_2[]{new PlantainAutoMigration()});
    }

    /**
     * No auto-migration spec classes are required; a new empty set is returned on each call.
     */
    @Override
    public Set<Class<Object>> j() {
        return new HashSet<>();
    }

    /**
     * Every repository type gets an empty converter list. A repository missing from this map is
     * not registered with any converters.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> k() {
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
     * Double-checked lazy creation. The fast path reads the volatile field without a lock; the
     * second check inside the lock stops two threads from each creating a DAO. The same instance
     * is returned for the life of this database object.
     */
    @Override
    public UserRepository getUserRepository() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized (this) {
                if(userDao == null) {
                    userDao = new UserDaoImpl(this);
                }
                return userDao;
            }
        }
    }

    /**
     * Same lazy, locked pattern as getUserRepository, for the card DAO.
     */
    @Override
    public CardRepository getCardRepository() {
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
     * Same lazy, locked pattern, for the ride DAO.
     */
    @Override
    public RideRepository getRideRepository() {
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
     * Same lazy, locked pattern, for the underground DAO.
     */
    @Override
    public UndergroundRepository getUndergroundRepository() {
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
     * Same lazy, locked pattern, for the lane DAO.
     */
    @Override
    public LaneRepository getLaneRepository() {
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
     * Same lazy, locked pattern, for the station DAO.
     */
    @Override
    public StationRepository getStationRepository() {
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
     * Same lazy, locked pattern, for the stage DAO.
     */
    @Override
    public StageRepository getStageRepository() {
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
     * getVestibuleRepository, so the two getters return different objects.
     */
    @Override
    public VestibuleListStore getVestibuleListStore() {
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
     * Backed by vestibuleDao, not by the vestibuleDaoImpl field used for the list store.
     */
    @Override
    public VestibuleRepository getVestibuleRepository() {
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
     * Same lazy, locked pattern, for the message DAO.
     */
    @Override
    public MessageRepository getMessageRepository() {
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
     * Same lazy, locked pattern, for the comment DAO.
     */
    @Override
    public CommentRepository getCommentRepository() {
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
     * Same lazy, locked pattern, for the DAO over MessageInteractiveEntity.
     */
    @Override
    public InteractiveMessageRepository getInteractiveMessageRepository() {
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
