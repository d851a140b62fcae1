package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dbutil.QueryUtil;
import persistence.Database;
import persistence.RoomSQLiteQuery;
import plus.yeti.plantain.db.model.entity.Card;
import reactive.QueryStreams;
import sqlite.SqlStatement;
import stream.DataStream;
import util.DrawableUtil;

/**
 * Data access for the Card table. Rows are addressed by the pair id and userUid, so the same id
 * can exist under different owners.
 */
public final class CardDaoImpl implements CardRepository {
    public final CardDeletionAdapter deletionAdapter;
    public final CardInsertionAdapter insertionAdapter;
    public final Database database;
    public final DeleteCardStatement deleteStatement;
    public final UpdateCardNameStatement updateNameStatement;
    public final CardUpdateAdapter updateAdapter;

    public CardDaoImpl(Database database) {
        this.database=database;
        this.insertionAdapter=new CardInsertionAdapter(database);
        this.deletionAdapter=new CardDeletionAdapter(database);
        this.updateAdapter=new CardUpdateAdapter(database);
        deleteStatement =new DeleteCardStatement(database);
        updateNameStatement =new UpdateCardNameStatement(database);
        // This statement is built but never kept in a field, so no method here can use it.
        new UpdateCardUserUidStatement(database);
    }

    @Override
    public void deleteCard(String userUid, String id) {
        this.database.assertNotMainThread();
        SqlStatement statement = this.deleteStatement.acquire();
        // A null argument binds SQL NULL. Because NULL = NULL is never true in SQL, passing null
        // deletes nothing.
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
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The shared statement is returned to its pool only after the transaction ends, even
            // when the delete throws.
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public List<Card> findAllCardsByOwner(String userUid) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE userUid=?", 1);
        // userUid is bound with bindString without a null check, unlike findCard.
        roomSQLiteQuery.bindString(1, userUid);
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            Cursor query = QueryUtil.query(this.database, roomSQLiteQuery);
            try {
                int idIndex = DrawableUtil.getColumnIndex(query, "id");
                int userUidIndex = DrawableUtil.getColumnIndex(query, "userUid");
                int nameIndex = DrawableUtil.getColumnIndex(query, "name");
                int lastBalanceIndex = DrawableUtil.getColumnIndex(query, "lastBalance");
                int lastDateBalanceIndex = DrawableUtil.getColumnIndex(query, "lastDateBalance");
                int typeIndex = DrawableUtil.getColumnIndex(query, "type");
                ArrayList cards = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String name = null;
                    String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                    String owner = query.isNull(userUidIndex) ? null : query.getString(userUidIndex);
                    if (!query.isNull(nameIndex)) {
                        name = query.getString(nameIndex);
                    }
                    // Integer columns read NULL as 0. lastDateBalance is read as a long so that
                    // values past the int range survive.
                    cards.add(new Card(id, owner, name, query.getInt(lastBalanceIndex), query.getLong(lastDateBalanceIndex), query.getInt(typeIndex)));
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

    @Override
    public List<Card> loadAllCards() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE userUid=?", 1);
        roomSQLiteQuery.bindString(1, "local");
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            Cursor query = QueryUtil.query(this.database,roomSQLiteQuery);
            try {
                int idIndex = DrawableUtil.getColumnIndex(query, "id");
                int userUidIndex = DrawableUtil.getColumnIndex(query, "userUid");
                int nameIndex = DrawableUtil.getColumnIndex(query, "name");
                int lastBalanceIndex = DrawableUtil.getColumnIndex(query, "lastBalance");
                int lastDateBalanceIndex = DrawableUtil.getColumnIndex(query, "lastDateBalance");
                int typeIndex = DrawableUtil.getColumnIndex(query, "type");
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

    @Override
    public void updateCard(String userUid, String id, String name) {
        this.database.assertNotMainThread();
        SqlStatement statement = this.updateNameStatement.acquire();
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

    @Override
    public void insertCards(Card[] cards) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insertArray(cards);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateCards(Card[] cards) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(cards);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteCards(Card[] cards) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(cards);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public DataStream<List<Card>> observeCardsByQuery(String userUid) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE userUid=?", 1);
        roomSQLiteQuery.bindString(1, userUid);
        // The false argument passed to createStream is forwarded without further use in this file.
        return QueryStreams.createStream(this.database, false, new String[]{"Card"}, new Callable<List<Card>>() {
            @Override
            public final List<Card> call() {
                Cursor query = QueryUtil.query(CardDaoImpl.this.database, roomSQLiteQuery);
                try {
                    int idIndex = DrawableUtil.getColumnIndex(query, "id");
                    int userUidIndex = DrawableUtil.getColumnIndex(query, "userUid");
                    int nameIndex = DrawableUtil.getColumnIndex(query, "name");
                    int lastBalanceIndex = DrawableUtil.getColumnIndex(query, "lastBalance");
                    int lastDateBalanceIndex = DrawableUtil.getColumnIndex(query, "lastDateBalance");
                    int typeIndex = DrawableUtil.getColumnIndex(query, "type");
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

            // The shared query is re-used on every emission, so it is released only when the
            // callable is finalized, not after each call.
            @Override
            public final void finalize() {
                roomSQLiteQuery.release();
            }

        });
    }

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
            Card card = null;
            Cursor query = QueryUtil.query(this.database, roomSQLiteQuery);
            try {
                int idIndex = DrawableUtil.getColumnIndex(query, "id");
                int userUidIndex = DrawableUtil.getColumnIndex(query, "userUid");
                int nameIndex = DrawableUtil.getColumnIndex(query, "name");
                int lastBalanceIndex = DrawableUtil.getColumnIndex(query, "lastBalance");
                int lastDateBalanceIndex = DrawableUtil.getColumnIndex(query, "lastDateBalance");
                int typeIndex = DrawableUtil.getColumnIndex(query, "type");
                if (query.moveToFirst()) {
                    String cardId = query.isNull(idIndex) ? null : query.getString(idIndex);
                    String owner = query.isNull(userUidIndex) ? null : query.getString(userUidIndex);
                    String name = null;
                    if (!query.isNull(nameIndex)) {
                        name = query.getString(nameIndex);
                    }
                    card = new Card(cardId, owner, name, query.getInt(lastBalanceIndex), query.getLong(lastDateBalanceIndex), query.getInt(typeIndex));
                }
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
