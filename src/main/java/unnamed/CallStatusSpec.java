/*
 * Checks a chosen selfie for a face. faceVerificationScreen draws the title, message, a pick
 * button and cancel, and registers an image picker. A returned uri sets the shared checking flag
 * and hands off to detectFace. detectFace reads and decodes the image and runs an accurate face
 * detector. It clears checking before each call to onResult, whether reading, decoding or
 * detection fails or succeeds. onCancel is handed both to NavigationComposables.backHandler and to
 * the cancel button.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fennoro.datingapp.R;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The face verification screen: the user picks a selfie, the face detector looks for a face in
 * it, and the result goes to {@code onResult} as (selfie uri, whether a face was found).
 */
public final class CallStatusSpec {
    private CallStatusSpec() {
    }

    public static void faceVerificationScreen(DatingUiState uiState, Function2 onResult, Function0 onCancel,
            Composer composer, int changed) {
        NavigationComposables.backHandler(true, onCancel, composer, 0, 0);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // checking is true from the moment a selfie is chosen until a result is reported. The pick
        // button is disabled meanwhile, so a second check cannot start on top of the first.
        MutableState checking = ScreenKit.remembered(composer, Boolean.FALSE);
        ManagedActivityResultLauncher selfiePicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.GetContent(), uri -> {
                    // A null uri means the picker returned nothing; the screen stays as it was and
                    // onResult is not called.
                    if (uri != null) {
                        checking.setValue(Boolean.TRUE);
                        detectFace(context, (Uri) uri, onResult, checking);
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
        ScreenKit.screen(composer, c -> {
            ScreenKit.text(c, StringResources.stringResource(c, R.string.face_verification_title), ScreenKit.TITLE);
            ScreenKit.text(c, StringResources.stringResource(c, R.string.face_verification_message), ScreenKit.BODY);
            ScreenKit.button(c, StringResources.stringResource(c, R.string.face_verification_pick), () -> {
                selfiePicker.launch("image/*");
                return Unit.INSTANCE;
            }, Modifier.Companion, !(Boolean) checking.getValue());
            ScreenKit.textButton(c, StringResources.stringResource(c, R.string.action_cancel), onCancel);
        });
    }

    static void detectFace(Context context, Uri selfie, Function2 onResult, MutableState checking) {
        byte[] bytes;
        // Try-with-resources closes the stream on every path. A null stream is turned into an
        // IOException so it takes the same path as a read error: checking cleared and false
        // reported.
        try (InputStream in = context.getContentResolver().openInputStream(selfie)) {
            if (in == null) {
                throw new IOException("no content at " + selfie);
            }
            bytes = in.readAllBytes();
        } catch (IOException e) {
            checking.setValue(Boolean.FALSE);
            onResult.invoke(selfie, Boolean.FALSE);
            return;
        }
        // The selfie is a compressed image (JPEG, PNG): the detector gets its decoded pixels.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // decodeByteArray gives null for bytes it cannot decode, such as a file that is not an
        // image; that is reported as no face.
        if (bitmap == null) {
            checking.setValue(Boolean.FALSE);
            onResult.invoke(selfie, Boolean.FALSE);
            return;
        }
        // Each check gets its own detector, which the completion listener closes.
        FaceDetector detector = FaceDetection.getClient(new FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE).build());
        // Rotation 0 takes the bitmap as decoded. The listener runs on success and on failure: a
        // failed task reports false, and a successful one reports true only when at least one face
        // was found.
        detector.process(InputImage.fromBitmap(bitmap, 0)).addOnCompleteListener(task -> {
                    detector.close();
                    checking.setValue(Boolean.FALSE);
                    onResult.invoke(selfie, task.isSuccessful() && !task.getResult().isEmpty());
                });
    }
}
