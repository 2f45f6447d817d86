package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.firebase.auth.GoogleAuthProvider
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until it is idle. */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper while other threads work, until [done] holds or 10 s pass. */
internal fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        idle()
        Thread.sleep(10)
    }
}

/** The view model as MainActivity gets it, signed in with [token] through the Auth stand-in. */
internal fun signedInViewModel(token: String): DatingViewModel {
    val viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[DatingViewModel::class.java]
    viewModel.signInWithCredential(GoogleAuthProvider.getCredential(token, null))
    idle()
    return viewModel
}
