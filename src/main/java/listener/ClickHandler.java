package listener;

import android.view.View;

/**
 * A binding's click listener, as the data-binding compiler generates one: a click is handed to
 * the binding with the number of the view's listener.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId);
    }

    public interface ClickCallback {
        void onClick(int sourceId);
    }
}
