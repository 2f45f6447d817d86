package unnamed;

/** Base of the client info records sent with log events. */
public abstract class ClientInfoBase {
}
