package app.db.dao;

/**
 * Builds the Vestibule adapters but keeps none, so this repository does no database work.
 */
public final class VestibuleDao_Impl implements VestibuleRepository {
  public VestibuleDao_Impl(final t1.t_2 database) {
    new VestibuleInsertionAdapter(database);
    new VestibuleDeletionAdapter(database);
    new VestibuleUpdateAdapter(database);
  }
}
