// Plain stand-in for Google Sign-In of play-services-auth (a sign-in service, not rebuilt): the
// client keeps no Google session here, so signing out and revoking access always succeed.
// Called members only.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInOptions private constructor(internal val idToken: String?, internal val email: Boolean) {
    class Builder(base: GoogleSignInOptions) {
        private var idToken = base.idToken
        private var email = base.email

        fun requestIdToken(serverClientId: String): Builder = apply { idToken = serverClientId }
        fun requestEmail(): Builder = apply { email = true }
        fun build(): GoogleSignInOptions = GoogleSignInOptions(idToken, email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}

class GoogleSignInClient internal constructor(val options: GoogleSignInOptions) {
    fun signOut(): Task<Void> = Tasks.forResult<Void>(null)
    fun revokeAccess(): Task<Void> = Tasks.forResult<Void>(null)

    /** The intent of Google's account picker; no such screen is installed here, so its result comes back without an account. */
    fun getSignInIntent(): Intent = Intent(ACTION_SIGN_IN).putExtra(EXTRA_SERVER_CLIENT_ID, options.idToken)

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
        const val EXTRA_SERVER_CLIENT_ID = "serverClientId"
        const val EXTRA_ACCOUNT = "googleSignInAccount"
    }
}

object GoogleSignIn {
    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(options)

    /** The account the picker's result carries, or none. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount?> =
        @Suppress("DEPRECATION")
        Tasks.forResult(data?.getParcelableExtra<GoogleSignInAccount>(GoogleSignInClient.EXTRA_ACCOUNT))

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(options)
}
