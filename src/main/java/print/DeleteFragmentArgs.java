package print;

/**
 * The delete dialog's arguments: the saved row's name and id.
 */
public final class DeleteFragmentArgs {
    public final String receivedName;
    public final String receivedId;

    public DeleteFragmentArgs(String receivedName, String receivedId) {
        this.receivedName = receivedName;
        this.receivedId = receivedId;
    }
}
