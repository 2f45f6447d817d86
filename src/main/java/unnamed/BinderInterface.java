package unnamed;

import android.os.IInterface;

/** A binder-backed interface: it hands out its binder. */
public interface BinderInterface extends IInterface {
}
