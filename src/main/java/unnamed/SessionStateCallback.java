package unnamed;

/** A capture session's state callback as OutputConfigurationHolder takes it. */
public abstract class SessionStateCallback extends SessionCallback {
}
