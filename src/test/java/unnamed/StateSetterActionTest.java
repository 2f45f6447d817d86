package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The form setters' rules: a code keeps at most six of its digits, picked photos go ahead of the
 * stored ones without repeats and at most six, and the live permissions count only when both are
 * granted.
 */
@RunWith(RobolectricTestRunner.class)
public class StateSetterActionTest {

    private static MutableState state(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void codeKeepsSixDigits() {
        MutableState code = state("");
        new StateSetterAction(code, 0).invoke("12-34 56x789");
        assertEquals("123456", code.getValue());
    }

    @Test
    public void pickedPhotosGoFirstWithoutRepeatsAndAtMostSix() {
        MutableState photos = state(Arrays.asList("c", "d", "e", "f", "g"));
        new StateSetterAction(photos, 18).invoke(Arrays.asList(Uri.parse("a"), Uri.parse("b"), Uri.parse("c")));
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f"), photos.getValue());
    }

    @Test
    public void livePermissionsNeedCameraAndMicrophone() {
        MutableState granted = state(true);
        Map<String, Boolean> result = new HashMap<>();
        result.put("android.permission.CAMERA", true);
        new StateSetterAction(granted, 26).invoke(result);
        assertEquals(false, granted.getValue());
        result.put("android.permission.RECORD_AUDIO", true);
        new StateSetterAction(granted, 26).invoke(result);
        assertEquals(true, granted.getValue());
    }
}
