/*
 * Writes Vestibule rows by passing each batch to one of three adapters bound to the same database.
 * Every call is wrapped in a transaction that commits only if the adapter returns without
 * throwing.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import java.util.List;

import plus.yeti.plantain.db.model.subway.Vestibule;

/**
 * Writes Vestibule rows through the insertion, deletion and update adapters; the reads are in
 * VestibuleDaoImpl.
 */
public final class VestibuleDao_Impl implements VestibuleRepository {
  public final RoomDatabase database;

  public final VestibuleInsertionAdapter insertionAdapter;

  public final VestibuleDeletionAdapter deletionAdapter;

  public final VestibuleUpdateAdapter updateAdapter;

  public VestibuleDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new VestibuleInsertionAdapter(database);
    this.deletionAdapter = new VestibuleDeletionAdapter(database);
    this.updateAdapter = new VestibuleUpdateAdapter(database);
  }

  @Override
  public void insert(final Vestibule... items) {
    // Room's check that this blocking write is not made from within a suspending transaction, done
    // before the transaction opens.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      // Skipped if the adapter throws, so endTransaction rolls back every row of the batch, not
      // just the failing one.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Vestibule> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final Vestibule... items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Rows are matched on id alone; the count handleMultiple returns is dropped, so unmatched
      // items pass without notice.
      updateAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends Vestibule> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final Vestibule... items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Deletes every given Vestibule by id inside one transaction, so either all of them go or
      // none do.
      deletionAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
