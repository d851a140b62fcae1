package lenta.comments;

import android.content.DialogInterface;

import choice.TopicChoiceHolder;

import app.lenta.domain.NewMessageViewModel;

import reader.MistakeOkListener;
import reader.ReaderFragment;

import app.lenta.model.TransportType;

import java.util.List;

/**
 * The meaning and type of first, second and third depend on kind; each branch casts them to what
 * it expects.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DialogClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                TopicChoiceHolder topicChoiceHolder = (TopicChoiceHolder) this.first;
                NewMessageFragment newMessageFragment = (NewMessageFragment) this.second;
                TransportType[] variants = (TransportType[]) this.third;
                int defaultValue = NewMessageFragment.defaultValue;
                // A value of -1 means no topic was picked, so the dialog closes without any
                // change.
                if (topicChoiceHolder.value != -1) {
                    // The chosen index selects the transport type from the variants array passed
                    // in.
                    newMessageFragment.getViewModel().dispatch(new NewMessageViewModel.Action.OnTopicChanged(variants[topicChoiceHolder.value]));
                    return;
                }
                return;
            default:
                // The home screen's wrong-read choice, reader.MistakeOkListener.
                new MistakeOkListener((ReaderFragment) this.first, (String[]) this.second, (List) this.third).onClick(dialogInterface, i);
                return;
        }
    }
}
