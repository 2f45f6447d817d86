/*
 * Handles two UI callbacks for a live audio room, chosen by variant. Variant 0 stores a Boolean in
 * the shared state and applies it as the speaker routing of the system AudioManager. Any other
 * variant takes a picked audio Uri, copies its content into a cache-directory file, and starts
 * Agora audio mixing from that file on the engine held in the same state. It shows a message when
 * the copy or the start fails. The state slot therefore holds a Boolean for variant 0 and an
 * AgoraManager otherwise.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;

import com.fennoro.datingapp.R;

import io.agora.rtc2.RtcEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class BackgroundMusicPicker implements Function1 {
    public final Context context;
    public final int variant;

    public BackgroundMusicPicker(int variant, MutableState stateHolder, Context context) {
        this.variant = variant;
        this.bgmState = stateHolder;
        this.context = context;
    }

    /**
     * Shared state: a Boolean flag for variant 0, and an AgoraManager or null for the other
     * variant.
     */
    public final MutableState bgmState;

    @Override
    public final Object invoke(Object arg){
        int n = variant;
        Unit u = Unit.INSTANCE;
        String s = "audio";
        Context context=this.context;
        MutableState mStateHolder = this.bgmState;
        switch (n){
            case 0:
                {
                Boolean bol=(Boolean)arg;
                boolean enabled=bol;
                // The state is updated first, so the UI reflects the choice even when the routing
                // below fails.
                mStateHolder.setValue(bol);
                try{
                    Object systemService = context.getSystemService("audio");
                    // getClass acts as a null check; a missing audio service throws here and the
                    // catch swallows it.
                    systemService.getClass();
                    AudioManager audio=(AudioManager)systemService;
                    AudioRouteHelper.applyLivePlaybackSpeakerMode(audio, enabled);
                }catch(Throwable th){
                    // failures are ignored
                }
                return u;
            }
            default:
                {
                Uri uri=(Uri)arg;
                // A cancelled pick arrives as null and does nothing.
                if(uri==null){
                    return u;
                }else{
                    AgoraManager value=(AgoraManager)mStateHolder.getValue();
                    // With no manager there is nothing to mix into, so the pick is dropped without
                    // a message.
                    if(value==null)
                        return u;
                    String str=null;
                    try {
                        ContentResolver cResolver = context.getContentResolver();
                        String str2 = cResolver.getType(uri);
                        if (str2 != null) {
                            // Maps the MIME type to a file extension. An unknown or null type
                            // keeps the default extension audio; for example, audio/mpeg gives
                            // agora_bgm_<millis>.mp3.
                            switch (str2){
                                case "audio/x-m4a":
                                    s = "m4a";
                                    break;
                                case "audio/x-wav":
                                    s = "wav";
                                    break;
                                case "audio/aac":
                                    s = "m4a";
                                    break;
                                case "audio/mp4":
                                    s = "m4a";
                                    break;
                                case "audio/wav":
                                    s = "wav";
                                    break;
                                case "audio/mpeg":
                                    s = "mp3";
                                default:
                                    break;
                            }
                        }
                        // Names the copy after the current time in milliseconds, inside the app
                        // cache directory.
                        File tmp = new File(context.getCacheDir(), "agora_bgm_" + System.currentTimeMillis() + "." + s);
                        InputStream inStream = cResolver.openInputStream(uri);
                        // A provider that returns no stream leaves str null, which is reported
                        // below as a copy failure.
                        if (inStream != null) {
                            try {
                                FileOutputStream outStream = new FileOutputStream(tmp);
                                try {
                                    kotlin.io.ByteStreamsKt.copyTo(inStream, outStream, 8192);
                                } catch (Throwable th) {
                                    // On a copy error the output is closed with the error
                                    // attached, then the error is rethrown so that the input is
                                    // closed the same way.
                                    kotlin.io.CloseableKt.closeFinally(outStream, th);
                                    throw th;
                                }
                                outStream.close();
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(inStream, th);
                                throw th;
                            }
                            inStream.close();
                            // The path is set only after both streams close without error.
                            str = tmp.getAbsolutePath();
                        }
                    } catch (Exception e) {
                        // Any Exception from the type lookup, file creation or copying is logged
                        // and leaves str null.
                        Log.w("AgoraAudioPartyRtc", "copyStreamUriToTempAudioFile", (Throwable) e);
                    }
                    if (str == null) {
                        LazyKeyUtils.showMessage(context, R.string.live_audio_party_bgm_copy_failed, context, 0);
                        return u;
                    }
                    RtcEngine rEngine = value.engine;
                    // Starts as -1 so that a missing engine, or an exception while starting,
                    // counts as a failure.
                    int n2 = -1;
                    if (rEngine != null) {
                        try {
                            // Mixes the file without loopback, with cycle -1, which Agora treats
                            // as looping until stopped, starting from position 0.
                            n2 = rEngine.startAudioMixing(str, false, -1, 0);
                        } catch (Exception e) {
                            Log.e("AgoraManager", "startAudioMixingFromFile", (Throwable) e);
                        }
                    }
                    // Agora returns 0 on success; any other code shows the start-failed message.
                    if (n2 == 0) {
                        return u;
                    }
                    int x2 = R.string.live_audio_party_bgm_start_failed;
                    LazyKeyUtils.showMessage(context, x2, context, 0);
                    return u;
            }
            }
        }
    }

};
