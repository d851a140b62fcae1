// Stand-in for a DivKit view state (not served), under the name app/ui/ClickHandler uses: a flag, two
// counts and two texts, copied with some of them replaced as a Kotlin data class copies.
package app.ui;

public final class ViewState {
    public final boolean flag;
    public final int first;
    public final int second;
    public final String text;
    public final String detail;

    public ViewState(boolean flag, int first, int second, String text, String detail) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.text = text;
        this.detail = detail;
    }

    /**
     * A copy of state: bit i of mask set keeps the state's own i-th value, clear takes the given one.
     */
    public static ViewState copy$default(ViewState state, boolean flag, int first, int second, String text, String detail, int mask) {
        return new ViewState((mask & 1) != 0 ? state.flag : flag, (mask & 2) != 0 ? state.first : first,
                (mask & 4) != 0 ? state.second : second, (mask & 8) != 0 ? state.text : text,
                (mask & 16) != 0 ? state.detail : detail);
    }
}
