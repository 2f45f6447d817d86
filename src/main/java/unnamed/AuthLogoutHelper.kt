/*
 * Logs the user out of Firebase Auth and of Google Sign-In and wipes the stored session, with the
 * Google and storage steps treated as best-effort.
 */
package unnamed

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.R
import kotlinx.coroutines.tasks.await

/**
 * Signs out of Firebase and Google and clears the locally persisted session.
 */
class AuthLogoutHelper(
    val auth: FirebaseAuth
) {
    suspend fun revokeGoogleAccess(context: Context) {
        // The options match a sign-in that asked for an ID token for the web client id and for the
        // email.
        val options = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val client = GoogleSignIn.getClient(context.applicationContext, options)
        // Each call has its own runCatching, so if sign-out fails, access is still revoked, and
        // neither failure reaches the caller.
        runCatching { client.signOut().await() }
        runCatching { client.revokeAccess().await() }
    }

    /**
     * Alias that behaves exactly like signOutAndClear.
     */
    suspend fun signOut(context: Context) = signOutAndClear(context)

    suspend fun signOutAndClear(context: Context) {
        auth.signOut()
        revokeGoogleAccess(context)
        // Building the master key or opening the encrypted file can throw; that failure is
        // swallowed and the plain clear below still runs.
        runCatching {
            val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            EncryptedSharedPreferences.create(
                context,
                "secure_session",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ).edit().clear().apply()
        }
        // Clears the same preferences file without decryption, so its entries are removed even if
        // the encrypted clear failed; apply writes to disk asynchronously.
        context.getSharedPreferences("secure_session", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }
}
