package unnamed;

import android.os.IInterface;

/** A remote service reached through a binder. */
public interface ServiceInterface extends IInterface {
}
