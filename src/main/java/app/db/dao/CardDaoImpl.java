/*
 * Reads and writes Card rows in a Room database. Each blocking method checks that it is off the
 * main thread and wraps its work in a transaction, which commits only if setTransactionSuccessful
 * is reached. Result cursors are mapped column by column into Card objects. Writes go either
 * through the entity adapters, which take whole Card objects, or through the shared SQL
 * statements, which take single key and name values. observeCardsByQuery instead returns a Flow
 * that re-runs its query whenever the Card table changes. All helpers are built once in the
 * constructor around the same database and reused across calls.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import plus.yeti.plantain.db.model.entity.Card;

public final class CardDaoImpl implements CardRepository {
    public final CardDeletionAdapter deletionAdapter;
    public final CardInsertionAdapter insertionAdapter;
    public final RoomDatabase database;
    /**
     * A shared statement hands out its compiled statement through acquire, and the caller must
     * pass it back to release afterwards so that later calls can reuse it.
     */
    public final DeleteCardStatement deleteStatement;
    public final UpdateCardNameStatement updateNameStatement;
    public final CardUpdateAdapter updateAdapter;

    /**
     * Every adapter and statement is built on the same database instance, so their statements run
     * inside the transactions this class opens on it.
     */
    public CardDaoImpl(RoomDatabase database) {
        this.database=database;
        this.insertionAdapter=new CardInsertionAdapter(database);
        this.deletionAdapter=new CardDeletionAdapter(database);
        this.updateAdapter=new CardUpdateAdapter(database);
        deleteStatement =new DeleteCardStatement(database);
        updateNameStatement =new UpdateCardNameStatement(database);
        new UpdateCardUserUidStatement(database);
    }

    /**
     * Deletes the one card that matches both owner and id. Values are bound in the order of the
     * statement's placeholders, userUid then id, and swapping them would delete nothing. A null is
     * bound as SQL NULL, and since `= NULL` is never true, a null owner or id deletes no row.
     */
    @Override
    public void deleteCard(String userUid, String id) {
        // Fails when called on the main thread unless the database permits main-thread queries,
        // and this check happens before any statement is acquired.
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if(userUid==null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userUid);
        }
        if(id==null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        // Binding happens before the transaction starts. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // The transaction is ended before the statement is released, and both run even on
            // failure, so the shared statement is not left checked out.
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    /**
     * Returns every card whose userUid equals the given owner, or an empty list when none match.
     * The read runs in a transaction that is marked successful only after all rows are copied.
     */
    @Override
    public List<Card> findAllCardsByOwner(String userUid) {
        // The query object comes from Room's shared pool with room for one argument, and it must
        // go back through release once the cursor is closed.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE userUid=?", 1);
        roomSQLiteQuery.bindString(1, userUid);
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.database, roomSQLiteQuery, false, null);
            try {
                // Column positions are looked up once by name rather than assumed from SELECT *,
                // so reordered columns still map correctly. A missing column throws before any row
                // is read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int userUidIndex = CursorUtil.getColumnIndexOrThrow(query, "userUid");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                int lastBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "lastBalance");
                int lastDateBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "lastDateBalance");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                // The list is presized from the row count, so three matching rows give a list of
                // capacity three.
                ArrayList cards = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String name = null;
                    // Text columns are null-checked before reading, so a NULL id, owner or name
                    // becomes a null field.
                    String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                    String owner = query.isNull(userUidIndex) ? null : query.getString(userUidIndex);
                    if (!query.isNull(nameIndex)) {
                        name = query.getString(nameIndex);
                    }
                    // Balance and type are read as int and the balance date as long, matching how
                    // the insertion adapter binds them with bindLong.
                    cards.add(new Card(id, owner, name, query.getInt(lastBalanceIndex), query.getLong(lastDateBalanceIndex), query.getInt(typeIndex)));
                }
                this.database.setTransactionSuccessful();
                return cards;
            } finally {
                // The cursor is closed before the query is released, and both happen even if
                // mapping throws.
                query.close();
                roomSQLiteQuery.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns only cards whose userUid is the literal "local"; rows stored under any other owner
     * are left out. Mapping and transaction handling are the same as in findAllCardsByOwner.
     */
    @Override
    public List<Card> loadAllCards() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE userUid=?", 1);
        roomSQLiteQuery.bindString(1, "local");
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.database, roomSQLiteQuery, false, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int userUidIndex = CursorUtil.getColumnIndexOrThrow(query, "userUid");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                int lastBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "lastBalance");
                int lastDateBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "lastDateBalance");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                ArrayList cards = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String name = null;
                    String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                    String userUid = query.isNull(userUidIndex) ? null : query.getString(userUidIndex);
                    if (!query.isNull(nameIndex)) {
                        name = query.getString(nameIndex);
                    }
                    cards.add(new Card(id, userUid, name, query.getInt(lastBalanceIndex), query.getLong(lastDateBalanceIndex), query.getInt(typeIndex)));
                }
                this.database.setTransactionSuccessful();
                return cards;
            } finally {
                query.close();
                roomSQLiteQuery.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Renames one card found by id and owner and leaves its balance, date and type untouched. The
     * bind order follows the statement: name first, then id, then userUid, unlike deleteCard,
     * which binds the owner before the id. A null name is stored as NULL. A null id or owner
     * matches no row, so nothing changes.
     */
    @Override
    public void updateCard(String userUid, String id, String name) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.updateNameStatement.acquire();
        if(name==null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        if(id==null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        if(userUid==null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, userUid);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateNameStatement.release(statement);
        }
    }

    /**
     * Inserts or replaces every given card in one transaction, so either all rows are written or,
     * if one fails, none are. With no arguments nothing is written, but the transaction still
     * opens and commits.
     */
    @Override
    public void insert(Card... cards) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(cards);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Rewrites the stored row of each card, matched by the card's own id and userUid, in one
     * transaction. A card with no matching row changes nothing, and the affected-row count from
     * handleMultiple is discarded.
     */
    @Override
    public void update(Card... cards) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(cards);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * List form of insert, with the same all-or-nothing transaction; the adapter runs its
     * statement once per element.
     */
    @Override
    public void insertAll(List<? extends Card> cards) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(cards);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * List form of update; all rows are updated together or rolled back together.
     */
    @Override
    public void updateAll(List<? extends Card> cards) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(cards);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the row of each card by its id and userUid in one transaction. Cards with no stored
     * row are skipped without error.
     */
    @Override
    public void delete(Card... cards) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(cards);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Builds no result up front. The returned Flow runs the query when it is collected and runs it
     * again after each write Room reports on the Card table, emitting a fresh list each time.
     * Unlike the blocking reads, it does not check the calling thread, because the query runs only
     * when the Flow is collected.
     */
    @Override
    public Flow<List<Card>> observeCardsByQuery(String userUid) {
        // The bound query is captured by the callable and reused for every re-run, so it is not
        // released after the first read.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE userUid=?", 1);
        roomSQLiteQuery.bindString(1, userUid);
        // false: each re-run of the query is read outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Card"}, new Callable<List<Card>>() {
            @Override
            public final List<Card> call() {
                Cursor query = DBUtil.query(CardDaoImpl.this.database, roomSQLiteQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int userUidIndex = CursorUtil.getColumnIndexOrThrow(query, "userUid");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int lastBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "lastBalance");
                    int lastDateBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "lastDateBalance");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    ArrayList cards = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String name = null;
                        String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                        String owner = query.isNull(userUidIndex) ? null : query.getString(userUidIndex);
                        if (!query.isNull(nameIndex)) {
                            name = query.getString(nameIndex);
                        }
                        cards.add(new Card(id, owner, name, query.getInt(lastBalanceIndex), query.getLong(lastDateBalanceIndex), query.getInt(typeIndex)));
                    }
                    return cards;
                } finally {
                    query.close();
                }
            }

            @Override
            public final void finalize() {
                roomSQLiteQuery.release();
            }

        });
    }

    /**
     * Looks up one card by id and owner and returns it, or null when no row matches. The
     * placeholders here are id first, then userUid, the reverse of the statement used by
     * deleteCard. Only the first row is read, and any further matches are ignored.
     */
    @Override
    public Card findCard(String userUid, String id) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE Card.id = ? AND Card.userUid = ?", 2);
        if(id==null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, id);
        }
        if(userUid==null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, userUid);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Stays null unless moveToFirst finds a row.
            Card card = null;
            Cursor query = DBUtil.query(this.database, roomSQLiteQuery, false, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int userUidIndex = CursorUtil.getColumnIndexOrThrow(query, "userUid");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                int lastBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "lastBalance");
                int lastDateBalanceIndex = CursorUtil.getColumnIndexOrThrow(query, "lastDateBalance");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                if (query.moveToFirst()) {
                    String cardId = query.isNull(idIndex) ? null : query.getString(idIndex);
                    String owner = query.isNull(userUidIndex) ? null : query.getString(userUidIndex);
                    String name = null;
                    if (!query.isNull(nameIndex)) {
                        name = query.getString(nameIndex);
                    }
                    card = new Card(cardId, owner, name, query.getInt(lastBalanceIndex), query.getLong(lastDateBalanceIndex), query.getInt(typeIndex));
                }
                // The transaction is marked successful even when no card is found, since an empty
                // result is not an error.
                this.database.setTransactionSuccessful();
                return card;
            } finally {
                query.close();
                roomSQLiteQuery.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }
}
