package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Painter resources, an icon and the material buttons under the names the app's compiled code
 * calls, and the readers of Firestore fields the way the app stores them.
 */
public final class FirestoreFieldReader {
    private FirestoreFieldReader() {
    }

    public static Painter painterResource(Composer composer, int id) {
        return r83.P(composer, id);
    }

    /** The close (x) icon. */
    public static ImageVector roundedShape() {
        return r83.B();
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed, int defaults) {
        r83.c(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        r83.h(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }
    /** The strings of a list field, or null when the field is missing or not a list. */
    public static List<String> stringList(DocumentSnapshot snapshot, String field) {
        Object value = snapshot.get(field);
        if (!(value instanceof List)) {
            return null;
        }
        List<String> strings = new ArrayList<>();
        for (Object item : (List<?>) value) {
            String text = item == null ? "" : item.toString().trim();
            if (!text.isEmpty()) {
                strings.add(text);
            }
        }
        return strings;
    }

    /** A direct chat's id: both user ids, sorted and joined; blank when the pair is not valid. */
    public static String buildChatId(String first, String second) {
        String a = first.trim();
        String b = second.trim();
        if (a.isEmpty() || b.isEmpty() || a.equals(b)) {
            return "";
        }
        return a.compareTo(b) <= 0 ? a + "_" + b : b + "_" + a;
    }

    public static boolean isValidPhotoUrl(String url) {
        String u = url.trim();
        return u.startsWith("https://") || u.startsWith("http://") || u.startsWith("file://") || u.startsWith("content://");
    }

    /** True for a reference already stored remotely (a web URL), which needs no upload. */
    public static boolean isRemoteReference(String value) {
        return value.startsWith("https://") || value.startsWith("http://");
    }
}
