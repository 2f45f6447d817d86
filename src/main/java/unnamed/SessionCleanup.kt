package unnamed

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import java.io.File

/** What an account deletion leaves behind: the signed-in session and this device's saved settings. */
object SessionCleanup {
    fun clearRemoteState() {
        FirebaseAuth.getInstance().signOut()
    }

    /** Deletes every shared-preferences file of the app. */
    fun clearLocalData(context: Context) {
        val dir = File(context.applicationInfo.dataDir, "shared_prefs")
        dir.listFiles()?.forEach { context.deleteSharedPreferences(it.name.removeSuffix(".xml")) }
    }
}
