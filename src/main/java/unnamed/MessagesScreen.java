package unnamed;

/** Which page the messages tab shows; a chosen conversation opens its thread. */
public enum MessagesScreen {
    Thread
}
