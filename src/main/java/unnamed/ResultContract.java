package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contracts of the app's root: made with a boolean, several permissions at
 * once (String[] to a map of grants); with 5, one permission (String to a grant); with 6, an
 * activity for its result (Intent to the result). The served contracts do the work.
 */
public final class ResultContract extends ActivityResultContract {
    private final ActivityResultContract contract;

    public ResultContract(boolean unused) {
        this.contract = new ActivityResultContracts.RequestMultiplePermissions();
    }

    public ResultContract(int kind) {
        this.contract = kind == 5 ? new ActivityResultContracts.RequestPermission()
                : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
