/*
 * Abstract Android service base that exposes a zero flag constant.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
	}
}
