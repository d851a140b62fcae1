// Stand-in for the Tasks API's completion listener entry (play-services-tasks internals, whose
// served fields are package-private), under the name app/dispatch uses: the listener, read and
// cleared under lock.
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;

public class CompletionEntry {
    public final Object lock = new Object();
    public OnCompleteListener listener;

    public CompletionEntry(OnCompleteListener listener) {
        this.listener = listener;
    }
}
