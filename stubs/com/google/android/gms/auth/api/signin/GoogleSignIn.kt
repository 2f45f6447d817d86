// Plain stand-in for Google Sign-In of play-services-auth (a sign-in service, not rebuilt): the
// client keeps no Google session here, so signing out and revoking access always succeed.
// Called members only.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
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
}

object GoogleSignIn {
    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(options)

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(options)
}
