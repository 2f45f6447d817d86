package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app holds one runtime permission (the camera's for the call screen's flip button). */
public final class PermissionGate {
    public final Context context;
    public final String permission;

    public PermissionGate(Context context, String permission) {
        this.context = context;
        this.permission = permission;
    }

    public boolean isGranted() {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
