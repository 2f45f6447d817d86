/*
 * Supplies a per-thread object whose kind is fixed by an integer type. The types give AES ciphers
 * in several modes, a frame-clock object built from the thread's Choreographer, Locale.US date or
 * time formatters, a Random, a looper-bound executor, or by default a SecureRandom. Each thread
 * that reads this ThreadLocal gets its own instance from initialValue, so Cipher and
 * SimpleDateFormat objects are not shared through it. A cipher lookup that fails is logged and
 * gives null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

/**
 * This is a raw ThreadLocal, so callers must cast the result of get() to the type that matches
 * their case.
 */
public final class CryptoDateThreadLocal extends ThreadLocal {
    /**
     * Selects the branch of initialValue. Cases 0 to 3 and 10 build ciphers, and any value outside
     * 0 to 10 falls through to SecureRandom.
     */
    public final int type;

    public CryptoDateThreadLocal(int i) {
        this.type = i;
    }

    @Override
    public final Object initialValue() {
        int i = this.type;
        Locale locale = Locale.US;
        switch (i) {
            case 0:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    // A GeneralSecurityException, for example an unsupported transformation, is
                    // logged and null is returned. ThreadLocal stores that null, so later get()
                    // calls on the same thread return null instead of retrying.
                    return (Cipher) CipherProvider.INSTANCE.provider.getCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorLogger.logError(e);
                    return null;
                }
            case 1:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    // ECB mode takes no IV, unlike the CTR and GCM cases.
                    return (Cipher) CipherProvider.INSTANCE.provider.getCipher("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e2) {
                    ErrorLogger.logError(e2);
                    return null;
                }
            case 2:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    // Same mode and padding as case 0, spelled in upper case. It is a separate
                    // ThreadLocal instance, so each thread gets a separate Cipher from it.
                    return (Cipher) CipherProvider.INSTANCE.provider.getCipher("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e3) {
                    ErrorLogger.logError(e3);
                    return null;
                }
            case 3:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    // Needs a provider that offers GCM-SIV; without one the catch below returns
                    // null.
                    return (Cipher) CipherProvider.INSTANCE.provider.getCipher("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e4) {
                    ErrorLogger.logError(e4);
                    return null;
                }
            case 4:
                Object obj = ChoreographerHandler.key;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looperMyLooper = Looper.myLooper();
                if (looperMyLooper != null) {
                    // Pairs the thread's Choreographer with a handler on this looper and returns a
                    // factory-built object around that pair's frame clock.
                    ChoreographerHandler choreographerHandler = new ChoreographerHandler(choreographer, AutoMirroredIcons.createHandler(looperMyLooper));
                    return ReactiveFactory.create(choreographerHandler, choreographerHandler.frameClock);
                }
                // A thread without a Looper gets null as its value.
                Logger2.warn("no Looper on this thread");
                return null;
            case 5:
                // Locale.US keeps the digits and separators fixed whatever the device locale is.
                // Each thread gets its own formatter because SimpleDateFormat keeps mutable state.
                return new SimpleDateFormat("yyyy:MM:dd", locale);
            case 6:
                return new SimpleDateFormat("HH:mm:ss", locale);
            case 7:
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", locale);
            case 8:
                return new Random();
            case 9:
                // The main thread gets the main coroutine dispatcher. Other looper threads get an
                // executor posting to a Handler on their own looper, and threads without a Looper
                // get null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return CoroutineLauncher.mainDispatcher();
                } else if (Looper.myLooper() != null) {
                    return new HandlerExecutor(new Handler(Looper.myLooper()));
                }
                return null;
            case 10:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    return (Cipher) CipherProvider.INSTANCE.provider.getCipher("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e5) {
                    ErrorLogger.logError(e5);
                    return null;
                }
            default:
                Random secureRandom = new SecureRandom();
                // The first draw makes the SecureRandom seed itself here rather than at the
                // caller's first use.
                secureRandom.nextLong();
                return secureRandom;
        }
    }
}
