package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's auto-migration into schema 13, the version PlantainDatabase_Impl opens with. Its source
 * version and statements are not in the tree, so it takes schema 12 to 13 with no statements;
 * the open helper then validates the result against the schema 13 tables.
 */
public final class PlantainAutoMigration extends Migration {
    public PlantainAutoMigration() {
        super(12, 13);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
