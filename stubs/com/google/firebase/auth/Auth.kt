// Plain stand-in for Firebase Authentication (a sign-in service, not rebuilt): signing in with a
// credential gives a local user whose uid is derived from the credential, so the same account
// always comes back as the same user, with the number or email the credential carries. No
// network, no tokens. Called members only.
package com.google.firebase.auth

import android.app.Activity
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val id = credential.identity()
            ?: return Tasks.forException(FirebaseAuthException("the credential names no account"))
        val uid = UUID.nameUUIDFromBytes("${credential.provider}:$id".toByteArray()).toString().replace("-", "").take(28)
        return signIn(FirebaseUser(uid, credential.email(), credential.phoneNumber(), isAnonymous = false))
    }

    fun signInAnonymously(): Task<AuthResult> =
        signIn(FirebaseUser(UUID.randomUUID().toString().replace("-", "").take(28), null, null, isAnonymous = true))

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

val com.google.firebase.Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseUser internal constructor(val uid: String, email: String?, val phoneNumber: String?, val isAnonymous: Boolean) {
    @Volatile
    var email: String? = email
        private set
    val displayName: String? get() = null

    fun reload(): Task<Void> = Tasks.forResult<Void>(null)

    /** The stand-in sends no mail, so a verification link can't be sent. */
    fun verifyBeforeUpdateEmail(newEmail: String): Task<Void> =
        Tasks.forException(FirebaseAuthException("Email verification is not available."))

    fun updateEmail(newEmail: String): Task<Void> {
        email = newEmail
        return Tasks.forResult<Void>(null)
    }

    fun delete(): Task<Void> {
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult<Void>(null)
    }
}

open class FirebaseAuthException(message: String) : FirebaseException(message)

abstract class AuthCredential internal constructor(val provider: String) {
    internal abstract fun identity(): String?
    internal open fun email(): String? = null
    internal open fun phoneNumber(): String? = null
}

class PhoneAuthCredential internal constructor(private val verificationId: String, private val code: String) : AuthCredential("phone") {
    // The stand-in sends no SMS; any code of digits completes the number's verification.
    override fun identity(): String? = verificationId.takeIf { code.isNotBlank() && code.all { it.isDigit() } }

    // The verification id is the number itself (see verifyPhoneNumber).
    override fun phoneNumber(): String? = identity()
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = object : AuthCredential("google.com") {
        override fun identity(): String? = idToken?.takeIf { it.isNotBlank() } ?: accessToken?.takeIf { it.isNotBlank() }

        // An ID token's payload (its second part) names the account's email, as the account picker's tokens do.
        override fun email(): String? = runCatching {
            JSONObject(String(Base64.decode(idToken!!.split('.')[1], Base64.URL_SAFE))).optString("email").ifEmpty { null }
        }.getOrNull()
    }
}

class PhoneAuthProvider private constructor() {
    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    companion object {
        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential = PhoneAuthCredential(verificationId, smsCode)

        /** No SMS is sent: the verification id is the number itself, handed back as "code sent". */
        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val number = options.phoneNumber.trim()
            val callbacks = options.callbacks ?: return
            if (number.length < 4 || !number.removePrefix("+").all { it.isDigit() || it == ' ' || it == '-' }) {
                callbacks.onVerificationFailed(FirebaseAuthException("not a phone number: $number"))
            } else {
                callbacks.onCodeSent(number, ForceResendingToken())
            }
        }
    }
}

class PhoneAuthOptions private constructor(
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks?,
) {
    class Builder internal constructor() {
        private var phone = ""
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(number: String): Builder = apply { phone = number }
        fun setTimeout(timeout: Long, unit: TimeUnit): Builder = this
        fun setActivity(activity: Activity): Builder = this
        fun setCallbacks(c: PhoneAuthProvider.OnVerificationStateChangedCallbacks): Builder = apply { callbacks = c }
        fun build(): PhoneAuthOptions = PhoneAuthOptions(phone, callbacks)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth): Builder = Builder()
    }
}
