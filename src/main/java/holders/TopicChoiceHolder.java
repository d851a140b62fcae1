package holders;

/**
 * The position chosen in the topic dialog's list, read by its OK button (-1: none chosen).
 */
public final class TopicChoiceHolder {
    public int value = -1;
}
