// Stand-in for a renamed type of unknown origin (database.CursorSupport) whose static MODE app/store's
// cursor read touches (it reads the value and does not use it).
package database;

public final class CursorSupport {
    public static final int MODE = 0;

    private CursorSupport() {
    }
}
