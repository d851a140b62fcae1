/*
 * Stores and reads message rows in the MessageEntity table through Room on behalf of
 * MessageRepository. The constructor builds an insert adapter, a delete-by-id adapter, an update
 * adapter keyed on id and a shared delete statement over one RoomDatabase; every blocking write
 * wraps its holder in a single transaction, so a batch commits whole or not at all. Reads come two
 * ways: findMessage looks up one row by id and returns it or null, and observeMessages returns a
 * Flow that re-reads the entire table after every change to it. Each SQL column list, its bind
 * indices and the cursor reads must change together.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import plus.yeti.plantain.db.model.entity.MessageEntity;

public final class MessageDao implements MessageRepository {
    /**
     * Every adapter, statement and method here runs through this one database, including the
     * change tracking that drives observeMessages.
     */
    public final RoomDatabase database;

    /**
     * The insert adapter. It writes with INSERT OR REPLACE, so a key clash replaces the
     * existing row. It is used by both insertAll and insert.
     */
    public final EntityInsertionAdapter<MessageEntity> insertAdapter;

    /**
     * Reusable DELETE by id for deleteMessage, which acquires it before each use and releases it
     * afterwards.
     */
    public final SharedSQLiteStatement deleteQuery;

    /**
     * Removes rows by id alone; the other fields of the entity passed in play no part in which row
     * goes.
     */
    public final EntityDeletionOrUpdateAdapter<MessageEntity> deletionAdapter;

    /**
     * Overwrites all thirteen columns of the row whose id equals the entity's id, with the WHERE
     * value taken from the same entity.
     */
    public final EntityDeletionOrUpdateAdapter<MessageEntity> updateAdapter;

    public MessageDao(final RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<MessageEntity>(database) {
            @Override
            public String createQuery() {
                // The column order fixes parameter indices 1 to 13 in bind(). Any schema change
                // must keep the SQL and the binding in step.
                return "INSERT OR REPLACE INTO `MessageEntity` (`id`,`enabled`,`createdAtLong`,`expiredLong`,`uid`,`author`,`message`,`likes`,`dislikes`,`complains`,`stationIdsJson`,`transportCode`,`transportNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final MessageEntity item) {
                final MessageEntity entity = (MessageEntity) item;
                // Nullable text fields bind SQL NULL explicitly, because bindString is not given
                // null; the same pattern repeats for each nullable column below.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                // SQLite has no boolean type, so enabled is stored as 1 for true and 0 for false.
                statement.bindLong(2, entity.enabled ? 1L : 0L);
                // createdAtLong and expiredLong are boxed Longs, so a missing time is stored as
                // NULL rather than 0.
                if (entity.createdAtLong == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.createdAtLong);
                }
                if (entity.expiredLong == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.expiredLong);
                }
                if (entity.uid == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.uid);
                }
                if (entity.author == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.author);
                }
                if (entity.message == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.message);
                }
                // The three counters are primitive ints, widened to long and never NULL.
                statement.bindLong(8, entity.likes);
                statement.bindLong(9, entity.dislikes);
                statement.bindLong(10, entity.complains);
                // stationIdsJson is stored as one text value; nothing in this class parses or
                // checks its contents.
                if (entity.stationIdsJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.stationIdsJson);
                }
                // transportCode is a boxed Integer widened to long for binding; a null code is
                // stored as NULL, not 0.
                if (entity.transportCode == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.transportCode);
                }
                if (entity.transportNumber == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.transportNumber);
                }
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<MessageEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `MessageEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final MessageEntity item) {
                final MessageEntity entity = (MessageEntity) item;
                // A null id binds NULL, and id = NULL is never true in SQL, so such an entity
                // deletes nothing.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<MessageEntity>(database) {
            @Override
            public String createQuery() {
                // Fourteen parameters: thirteen SET values in insert-column order, then the id
                // again for WHERE, so the key itself never changes; OR REPLACE lets SQLite drop
                // another row that would clash on a unique constraint instead of failing.
                return "UPDATE OR REPLACE `MessageEntity` SET `id` = ?,`enabled` = ?,`createdAtLong` = ?,`expiredLong` = ?,`uid` = ?,`author` = ?,`message` = ?,`likes` = ?,`dislikes` = ?,`complains` = ?,`stationIdsJson` = ?,`transportCode` = ?,`transportNumber` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final MessageEntity item) {
                final MessageEntity entity = (MessageEntity) item;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                statement.bindLong(2, entity.enabled ? 1L : 0L);
                if (entity.createdAtLong == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.createdAtLong);
                }
                if (entity.expiredLong == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.expiredLong);
                }
                if (entity.uid == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.uid);
                }
                if (entity.author == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.author);
                }
                if (entity.message == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.message);
                }
                statement.bindLong(8, entity.likes);
                statement.bindLong(9, entity.dislikes);
                statement.bindLong(10, entity.complains);
                if (entity.stationIdsJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.stationIdsJson);
                }
                if (entity.transportCode == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.transportCode);
                }
                if (entity.transportNumber == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.transportNumber);
                }
                // Parameter 14 fills the WHERE clause: for an entity with id "m7", the row "m7"
                // takes every field of the entity, counters included, and a null id updates
                // nothing.
                if (entity.id == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.id);
                }
            }
        };
        // Same SQL as deletionAdapter, but it takes a bare id string for callers that do not hold
        // the entity.
        deleteQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM MessageEntity WHERE id = ?";
            }
        };
    }

    @Override
    public void insertAll(final List<? extends MessageEntity> messages) {
        // Throws if called from the context of a suspending Room transaction, since this method
        // opens its own blocking transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the whole list; an empty list commits nothing.
            insertAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteMessage(final String id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction begins; the release in the finally
        // block hands it back even when the delete throws.
        final SupportSQLiteStatement statement = deleteQuery.acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        database.beginTransaction();
        try {
            // The row count from executeUpdateDelete is not passed on, so deleting an id that is
            // absent is not an error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteQuery.release(statement);
        }
    }

    @Override
    public MessageEntity findMessage(final String id) {
        // A null id binds NULL, which matches no row, so findMessage(null) returns null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageEntity WHERE id = ?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        // The read runs in its own transaction, after the check that this is not a suspending
        // transaction's context.
        database.beginTransaction();
        try {
            final Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                // Indices are resolved by name once, and a missing column throws before the row is
                // read.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                final int _cursorIndexOfCreatedAtLong = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtLong");
                final int _cursorIndexOfExpiredLong = CursorUtil.getColumnIndexOrThrow(cursor, "expiredLong");
                final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                final int _cursorIndexOfDislikes = CursorUtil.getColumnIndexOrThrow(cursor, "dislikes");
                final int _cursorIndexOfComplains = CursorUtil.getColumnIndexOrThrow(cursor, "complains");
                final int _cursorIndexOfStationIdsJson = CursorUtil.getColumnIndexOrThrow(cursor, "stationIdsJson");
                final int _cursorIndexOfTransportCode = CursorUtil.getColumnIndexOrThrow(cursor, "transportCode");
                final int _cursorIndexOfTransportNumber = CursorUtil.getColumnIndexOrThrow(cursor, "transportNumber");
                final MessageEntity _result;
                // Only the first row is read: no match gives null, and any further matching rows
                // are ignored.
                if (cursor.moveToFirst()) {
                    final String _tmpId;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = cursor.getString(_cursorIndexOfId);
                    }
                    final boolean _tmpEnabled;
                    // Any nonzero stored value reads as true, matching the 1 and 0 written by the
                    // adapters.
                    _tmpEnabled = cursor.getInt(_cursorIndexOfEnabled) != 0;
                    final Long _tmpCreatedAtLong;
                    if (cursor.isNull(_cursorIndexOfCreatedAtLong)) {
                        _tmpCreatedAtLong = null;
                    } else {
                        _tmpCreatedAtLong = cursor.getLong(_cursorIndexOfCreatedAtLong);
                    }
                    final Long _tmpExpiredLong;
                    if (cursor.isNull(_cursorIndexOfExpiredLong)) {
                        _tmpExpiredLong = null;
                    } else {
                        _tmpExpiredLong = cursor.getLong(_cursorIndexOfExpiredLong);
                    }
                    final String _tmpUid;
                    if (cursor.isNull(_cursorIndexOfUid)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = cursor.getString(_cursorIndexOfUid);
                    }
                    final String _tmpAuthor;
                    if (cursor.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
                    }
                    final String _tmpMessage;
                    if (cursor.isNull(_cursorIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = cursor.getString(_cursorIndexOfMessage);
                    }
                    final int _tmpLikes;
                    _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
                    final int _tmpDislikes;
                    _tmpDislikes = cursor.getInt(_cursorIndexOfDislikes);
                    final int _tmpComplains;
                    _tmpComplains = cursor.getInt(_cursorIndexOfComplains);
                    final String _tmpStationIdsJson;
                    if (cursor.isNull(_cursorIndexOfStationIdsJson)) {
                        _tmpStationIdsJson = null;
                    } else {
                        _tmpStationIdsJson = cursor.getString(_cursorIndexOfStationIdsJson);
                    }
                    final Integer _tmpTransportCode;
                    if (cursor.isNull(_cursorIndexOfTransportCode)) {
                        _tmpTransportCode = null;
                    } else {
                        // Read with getInt and boxed, so a NULL code comes back as null rather
                        // than 0.
                        _tmpTransportCode = cursor.getInt(_cursorIndexOfTransportCode);
                    }
                    final String _tmpTransportNumber;
                    if (cursor.isNull(_cursorIndexOfTransportNumber)) {
                        _tmpTransportNumber = null;
                    } else {
                        _tmpTransportNumber = cursor.getString(_cursorIndexOfTransportNumber);
                    }
                    // Arguments follow MessageEntity's constructor, which lines up with the column
                    // order the adapters write.
                    _result = new MessageEntity(_tmpId, _tmpEnabled, _tmpCreatedAtLong, _tmpExpiredLong, _tmpUid, _tmpAuthor, _tmpMessage, _tmpLikes, _tmpDislikes, _tmpComplains, _tmpStationIdsJson, _tmpTransportCode, _tmpTransportNumber);
                } else {
                    _result = null;
                }
                // Marked successful before the return; the finally blocks then close the cursor,
                // release the query and end the transaction, in that order.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flow<List<MessageEntity>> observeMessages() {
        // No parameters, so nothing is bound; the query is acquired once and reused by every
        // re-run, and each row is emitted whatever its enabled flag or expiredLong value.
        final RoomSQLiteQuery message = RoomSQLiteQuery.acquire("SELECT * FROM MessageEntity", 0);
        // The true flag makes Room run each query on its transaction dispatcher, and MessageEntity
        // is the table watched; the Flow emits once when collected and again after any write to
        // the table, including insert, update and delete calls on this class.
        return CoroutinesRoom.createFlow(database, true, new String[]{"MessageEntity"}, new Callable<List<MessageEntity>>() {
            @Override
            public List<MessageEntity> call() {
                List<MessageEntity> result;
                // Each run reads inside a transaction, so an emitted list reflects one consistent
                // state of the table.
                database.beginTransaction();
                try {
                    final Cursor cursor = DBUtil.query(database, message, false, null);
                    try {
                        // Indices are resolved by name on every run, before the loop, and a
                        // missing column throws before any row is read.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                        final int _cursorIndexOfCreatedAtLong = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtLong");
                        final int _cursorIndexOfExpiredLong = CursorUtil.getColumnIndexOrThrow(cursor, "expiredLong");
                        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                        final int _cursorIndexOfDislikes = CursorUtil.getColumnIndexOrThrow(cursor, "dislikes");
                        final int _cursorIndexOfComplains = CursorUtil.getColumnIndexOrThrow(cursor, "complains");
                        final int _cursorIndexOfStationIdsJson = CursorUtil.getColumnIndexOrThrow(cursor, "stationIdsJson");
                        final int _cursorIndexOfTransportCode = CursorUtil.getColumnIndexOrThrow(cursor, "transportCode");
                        final int _cursorIndexOfTransportNumber = CursorUtil.getColumnIndexOrThrow(cursor, "transportNumber");
                        // Sized to the row count up front; an empty table emits an empty list,
                        // never null.
                        final List<MessageEntity> _result = new ArrayList<MessageEntity>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final String _tmpId;
                            if (cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = cursor.getString(_cursorIndexOfId);
                            }
                            final boolean _tmpEnabled;
                            // Any nonzero stored value reads as true.
                            _tmpEnabled = cursor.getInt(_cursorIndexOfEnabled) != 0;
                            final Long _tmpCreatedAtLong;
                            if (cursor.isNull(_cursorIndexOfCreatedAtLong)) {
                                _tmpCreatedAtLong = null;
                            } else {
                                _tmpCreatedAtLong = cursor.getLong(_cursorIndexOfCreatedAtLong);
                            }
                            final Long _tmpExpiredLong;
                            if (cursor.isNull(_cursorIndexOfExpiredLong)) {
                                _tmpExpiredLong = null;
                            } else {
                                _tmpExpiredLong = cursor.getLong(_cursorIndexOfExpiredLong);
                            }
                            final String _tmpUid;
                            if (cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid = null;
                            } else {
                                _tmpUid = cursor.getString(_cursorIndexOfUid);
                            }
                            final String _tmpAuthor;
                            if (cursor.isNull(_cursorIndexOfAuthor)) {
                                _tmpAuthor = null;
                            } else {
                                _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
                            }
                            final String _tmpMessage;
                            if (cursor.isNull(_cursorIndexOfMessage)) {
                                _tmpMessage = null;
                            } else {
                                _tmpMessage = cursor.getString(_cursorIndexOfMessage);
                            }
                            final int _tmpLikes;
                            _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
                            final int _tmpDislikes;
                            _tmpDislikes = cursor.getInt(_cursorIndexOfDislikes);
                            final int _tmpComplains;
                            _tmpComplains = cursor.getInt(_cursorIndexOfComplains);
                            final String _tmpStationIdsJson;
                            if (cursor.isNull(_cursorIndexOfStationIdsJson)) {
                                _tmpStationIdsJson = null;
                            } else {
                                _tmpStationIdsJson = cursor.getString(_cursorIndexOfStationIdsJson);
                            }
                            final Integer _tmpTransportCode;
                            if (cursor.isNull(_cursorIndexOfTransportCode)) {
                                _tmpTransportCode = null;
                            } else {
                                // A NULL transportCode stays null here rather than becoming 0.
                                _tmpTransportCode = cursor.getInt(_cursorIndexOfTransportCode);
                            }
                            final String _tmpTransportNumber;
                            if (cursor.isNull(_cursorIndexOfTransportNumber)) {
                                _tmpTransportNumber = null;
                            } else {
                                _tmpTransportNumber = cursor.getString(_cursorIndexOfTransportNumber);
                            }
                            _result.add(new MessageEntity(_tmpId, _tmpEnabled, _tmpCreatedAtLong, _tmpExpiredLong, _tmpUid, _tmpAuthor, _tmpMessage, _tmpLikes, _tmpDislikes, _tmpComplains, _tmpStationIdsJson, _tmpTransportCode, _tmpTransportNumber));
                        }
                        // result is only assigned after the loop finishes, so a failure mid-read
                        // emits no partial list.
                        result = _result;
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return result;
            }

            // The shared query is given back once the observer no longer holds this callable.
            @Override
            public void finalize() {
                message.release();
            }
        });
    }

    @Override
    public void insert(final MessageEntity... entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Varargs form of insertAll, with the same all-or-nothing transaction.
            insertAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final MessageEntity... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the update once per item, all inside this transaction; an item
            // whose id matches no row changes nothing.
            updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<? extends MessageEntity> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // List form of update with the same single-transaction behaviour.
            updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final MessageEntity... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each item is deleted by id; a failure on any item rolls back the deletes already
            // made in this call.
            deletionAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
