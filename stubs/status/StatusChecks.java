// Stand-in for a Play Core asset-pack internal (asset packs are not served), under the name
// app/dispatch/ServiceTask uses: canTransition tells whether a pack may move from one status code
// to another. A pack that has finished (completed 4, failed 5, canceled 6) moves nowhere else; any
// other status may move to any status.
package status;

public final class StatusChecks {
    private StatusChecks() {
    }

    public static boolean canTransition(int from, int to) {
        if (from == 4 || from == 5 || from == 6) {
            return from == to;
        }
        return true;
    }
}
