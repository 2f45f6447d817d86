// Plain stand-in for Google Sign-In of play-services-auth (a sign-in service, not rebuilt): the
// client keeps no Google session here, so signing out and revoking access always succeed; its
// account picker (SignInPickerActivity) answers with the device's first Google account and an ID
// token made from that account and the client id the app asks for. The options and the account
// are play-services-base's own classes. Called members only.
package com.google.android.gms.auth.api.signin

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {
    fun signOut(): Task<Void> = Tasks.forResult<Void>(null)
    fun revokeAccess(): Task<Void> = Tasks.forResult<Void>(null)

    /** The intent of the account picker, with the client id the ID token is asked for. */
    fun getSignInIntent(): Intent = Intent(context, SignInPickerActivity::class.java)
        .putExtra(SignInPickerActivity.EXTRA_SERVER_CLIENT_ID, options.serverClientId)
}

/**
 * The account picker: answers OK with the device's first Google account (AccountManager, type
 * "com.google"); with none on the device, the pick is cancelled. Its ID token is an unsigned token
 * whose payload names the account (`sub`, `email`) and the client id (`aud`).
 */
class SignInPickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = AccountManager.get(this).getAccountsByType("com.google").firstOrNull()
        if (account == null) {
            setResult(RESULT_CANCELED)
        } else {
            val clientId = intent.getStringExtra(EXTRA_SERVER_CLIENT_ID)
            val payload = JSONObject().put("sub", account.name).put("email", account.name).put("aud", clientId)
            val idToken = if (clientId == null) null else part("{\"alg\":\"none\"}") + "." + part(payload.toString()) + "."
            val signedIn = GoogleSignInAccount.zaa(account.name, idToken, account.name, null, null, null, null,
                Long.MAX_VALUE, account.name, emptySet<Scope>())
            setResult(RESULT_OK, Intent().putExtra(EXTRA_ACCOUNT, signedIn))
        }
        finish()
    }

    private fun part(text: String) = Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    companion object {
        const val EXTRA_SERVER_CLIENT_ID = "serverClientId"
        const val EXTRA_ACCOUNT = "googleSignInAccount"
    }
}

object GoogleSignIn {
    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(context, options)

    /** The account the picker's result carries, or none. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount?> =
        @Suppress("DEPRECATION")
        Tasks.forResult(data?.getParcelableExtra<GoogleSignInAccount>(SignInPickerActivity.EXTRA_ACCOUNT))

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(activity, options)
}
