/*
 * Stores and reads comment rows in the CommentEntity table through Room on behalf of
 * CommentRepository. The constructor builds four statement holders over one RoomDatabase: an
 * insert adapter, a delete-by-id adapter, an update adapter keyed on id and a shared delete
 * statement. Each blocking write method wraps its holder in a single transaction on the calling
 * thread, so a batch commits whole or not at all. observeComments instead returns a Flow that
 * re-reads the comments of one messageId whenever the CommentEntity table changes. The column
 * lists in the SQL strings, the bind indices and the cursor reads must change together.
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

import plus.yeti.plantain.db.model.entity.CommentEntity;

public final class CommentDao implements CommentRepository {
    /**
     * Every adapter, statement and method here runs through this one database, including the
     * change tracking that re-triggers the observed Flow.
     */
    public final RoomDatabase database;

    /**
     * The insert adapter. It writes with INSERT OR REPLACE, so a row that clashes on a
     * key is replaced rather than rejected.
     */
    public final EntityInsertionAdapter<CommentEntity> insertAdapter;

    /**
     * Reusable DELETE by id for deleteComment, which acquires it before each use and releases it
     * afterwards.
     */
    public final SharedSQLiteStatement deleteQuery;

    /**
     * Removes rows by id alone; the other fields of the entity passed in play no part in which row
     * goes.
     */
    public final EntityDeletionOrUpdateAdapter<CommentEntity> deletionAdapter;

    /**
     * Overwrites every column of the row whose id equals the entity's id, with the WHERE value
     * taken from that same entity.
     */
    public final EntityDeletionOrUpdateAdapter<CommentEntity> updateAdapter;

    public CommentDao(final RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<CommentEntity>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the parameter indices 1 to 10 bound in bind().
                // Adding, removing or reordering a column means changing both together.
                return "INSERT OR REPLACE INTO `CommentEntity` (`id`,`messageId`,`enabled`,`createdAtLong`,`uid`,`author`,`comment`,`likes`,`dislikes`,`complains`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CommentEntity item) {
                final CommentEntity entity = (CommentEntity) item;
                // Nullable text fields bind SQL NULL explicitly, because bindString is not given
                // null; the same pattern repeats for each nullable column below.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.messageId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.messageId);
                }
                // SQLite has no boolean type, so enabled is stored as 1 for true and 0 for false.
                statement.bindLong(3, entity.enabled ? 1L : 0L);
                // createdAtLong is a boxed Long, so an absent time is kept as NULL rather than as
                // 0.
                if (entity.createdAtLong == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.createdAtLong);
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
                if (entity.comment == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.comment);
                }
                // The three counters are primitive ints, widened to long for binding and never
                // NULL.
                statement.bindLong(8, entity.likes);
                statement.bindLong(9, entity.dislikes);
                statement.bindLong(10, entity.complains);
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<CommentEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CommentEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CommentEntity item) {
                final CommentEntity entity = (CommentEntity) item;
                // A null id binds NULL, and id = NULL is never true in SQL, so such an entity
                // deletes nothing.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<CommentEntity>(database) {
            @Override
            public String createQuery() {
                // id is both set by parameter 1 and matched by parameter 11 from the same entity,
                // so the key itself never changes; OR REPLACE lets SQLite remove another row that
                // the new values would clash with on a unique constraint instead of failing.
                return "UPDATE OR REPLACE `CommentEntity` SET `id` = ?,`messageId` = ?,`enabled` = ?,`createdAtLong` = ?,`uid` = ?,`author` = ?,`comment` = ?,`likes` = ?,`dislikes` = ?,`complains` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CommentEntity item) {
                final CommentEntity entity = (CommentEntity) item;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.messageId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.messageId);
                }
                statement.bindLong(3, entity.enabled ? 1L : 0L);
                if (entity.createdAtLong == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.createdAtLong);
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
                if (entity.comment == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.comment);
                }
                statement.bindLong(8, entity.likes);
                statement.bindLong(9, entity.dislikes);
                statement.bindLong(10, entity.complains);
                // Parameter 11 fills the WHERE clause: an entity with id "c1" rewrites only the
                // row "c1", and an entity with a null id updates nothing.
                if (entity.id == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.id);
                }
            }
        };
        // Same SQL as deletionAdapter, but it takes a bare id string for callers that do not hold
        // the entity.
        deleteQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM CommentEntity WHERE id = ?";
            }
        };
    }

    @Override
    public void insertAll(final List<? extends CommentEntity> comments) {
        // Throws if called from the context of a suspending Room transaction, since this method
        // opens its own blocking transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back every row of the list; an empty list commits nothing.
            insertAdapter.insert(comments);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteComment(final String id) {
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
    public Flow<List<CommentEntity>> observeComments(final String messageId) {
        // Acquired and bound once, outside the callable, so every re-run of the Flow reuses the
        // same messageId; a null messageId binds NULL and, since messageId = NULL is never true,
        // yields an empty list each time.
        final RoomSQLiteQuery message = RoomSQLiteQuery.acquire("SELECT * FROM CommentEntity WHERE messageId = ?", 1);
        if (messageId == null) {
            message.bindNull(1);
        } else {
            message.bindString(1, messageId);
        }
        // The true flag makes Room run each query on its transaction dispatcher, and the table
        // array names CommentEntity as the table whose changes re-trigger it; inserting a comment
        // for any message therefore re-queries every observer, even those of other messages.
        return CoroutinesRoom.createFlow(database, true, new String[]{"CommentEntity"}, new Callable<List<CommentEntity>>() {
            @Override
            public List<CommentEntity> call() {
                List<CommentEntity> result;
                database.beginTransaction();
                try {
                    final Cursor cursor = DBUtil.query(database, message, false, null);
                    try {
                        // Indices are resolved by name once per run, before the row loop, and a
                        // missing column throws before any row is read.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                        final int _cursorIndexOfCreatedAtLong = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtLong");
                        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                        final int _cursorIndexOfDislikes = CursorUtil.getColumnIndexOrThrow(cursor, "dislikes");
                        final int _cursorIndexOfComplains = CursorUtil.getColumnIndexOrThrow(cursor, "complains");
                        // Sized to the row count up front; zero matching rows give an empty list,
                        // never null.
                        final List<CommentEntity> _result = new ArrayList<CommentEntity>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final String _tmpId;
                            if (cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpMessageId;
                            if (cursor.isNull(_cursorIndexOfMessageId)) {
                                _tmpMessageId = null;
                            } else {
                                _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
                            }
                            final boolean _tmpEnabled;
                            // Any nonzero stored value reads as true, matching the 1 and 0 written
                            // by the adapters.
                            _tmpEnabled = cursor.getInt(_cursorIndexOfEnabled) != 0;
                            final Long _tmpCreatedAtLong;
                            if (cursor.isNull(_cursorIndexOfCreatedAtLong)) {
                                _tmpCreatedAtLong = null;
                            } else {
                                _tmpCreatedAtLong = cursor.getLong(_cursorIndexOfCreatedAtLong);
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
                            final String _tmpComment;
                            if (cursor.isNull(_cursorIndexOfComment)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = cursor.getString(_cursorIndexOfComment);
                            }
                            final int _tmpLikes;
                            _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
                            final int _tmpDislikes;
                            _tmpDislikes = cursor.getInt(_cursorIndexOfDislikes);
                            final int _tmpComplains;
                            _tmpComplains = cursor.getInt(_cursorIndexOfComplains);
                            // Arguments follow CommentEntity's constructor, which lines up with
                            // the column order the adapters write.
                            _result.add(new CommentEntity(_tmpId, _tmpMessageId, _tmpEnabled, _tmpCreatedAtLong, _tmpUid, _tmpAuthor, _tmpComment, _tmpLikes, _tmpDislikes, _tmpComplains));
                        }
                        // result is only assigned after the loop finishes, so a failure mid-read
                        // leaves no partial list to return.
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
    public void insert(final CommentEntity... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Varargs form of insertAll, with the same all-or-nothing transaction.
            insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final CommentEntity... items) {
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
    public void updateAll(final List<? extends CommentEntity> items) {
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
    public void delete(final CommentEntity... items) {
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
