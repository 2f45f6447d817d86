/*
 * Packs many unrelated two-argument bodies into one callable, chosen by the variant fixed at
 * construction. Variants 0 and 1 compare two ComparedValue objects through ArrayKt helpers, and
 * variants 2 and 3 work on strings. The remaining variants treat the pair as a Composer and an
 * Integer flag word and emit one piece of UI: a styled element, a text label or an icon. Each of
 * these composable branches first checks the flags so that an unchanged call can be skipped
 * without drawing anything.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;
import com.fennoro.datingapp.R;

public final class SwitchedComposable implements Lambda18 {
    /**
     * Set once in the constructor; it picks the branch invoke runs on every call. Values outside 0
     * to 28 fall through to the Edit Profile branch.
     */
    public final int variant;

    public SwitchedComposable(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Variants 0 and 1 differ only in calling ArrayKt.z or ArrayKt.r on the two
                // ComparedValue arguments; the int result is boxed into an Integer.
                return Integer.valueOf(ArrayKt.z((ComparedValue) obj, (ComparedValue) obj2));
            case 1:
                return Integer.valueOf(ArrayKt.r((ComparedValue) obj, (ComparedValue) obj2));
            case 2:
                // Arguments that are not Strings throw ClassCastException here.
                String str = (String) obj;
                String str1 = (String) obj2;
                // The getClass calls only force a NullPointerException for a null argument; apart
                // from that, case 2 does nothing and returns Unit.
                str.getClass();
                str1.getClass();
                return unit;
            case 3:
                String str2 = (String) obj;
                // The second argument must be a coroutine context Element, or the cast throws.
                Element contextElement = (Element) obj2;
                str2.getClass();
                contextElement.getClass();
                // Joins the string so far with the element's text: "" and element E give "E",
                // while "A" and E give "A, E".
                return str2.length() == 0 ? contextElement.toString() : str2 + ", " + contextElement;
            case 4:
                Composer composer = (Composer) obj;
                // Skip check used by every Composer branch: if the low two bits of the Integer
                // equal 2 and the composer reports getSkipping, the group is skipped and nothing
                // is drawn. For example, 6 & 3 = 2 can skip, while 7 & 3 = 3 always draws.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 4 through 8 have identical bodies: a TextStyleDefaults.shared.render call
                // with Color2.base at 25% alpha and the composer. Any of these five variants draws
                // the same element.
                TextStyleDefaults.shared.render(null, 0.0f, 0.0f, null, Color2.withAlpha(Color2.base, 0.25f), composer, 221184, 15);
                return unit;
            case 5:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same call as case 4. Each copy is separate, so changing one does not change the
                // others.
                TextStyleDefaults.shared.render(null, 0.0f, 0.0f, null, Color2.withAlpha(Color2.base, 0.25f), composer2, 221184, 15);
                return unit;
            case 6:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Third copy of the case 4 render call, with the same colour and int arguments.
                TextStyleDefaults.shared.render(null, 0.0f, 0.0f, null, Color2.withAlpha(Color2.base, 0.25f), composer3, 221184, 15);
                return unit;
            case 7:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl4 = (Composer) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Fourth copy of the same render call.
                TextStyleDefaults.shared.render(null, 0.0f, 0.0f, null, Color2.withAlpha(Color2.base, 0.25f), composer4, 221184, 15);
                return unit;
            case 8:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl5 = (Composer) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // Fifth and last copy; the next case switches to text labels.
                TextStyleDefaults.shared.render(null, 0.0f, 0.0f, null, Color2.withAlpha(Color2.base, 0.25f), composer5, 221184, 15);
                return unit;
            case 9:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl6 = (Composer) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Looks up R.string.live_audio_party_np_artist through
                // ComposeUtils2.stringResource on this composer and shows it with
                // MessageText.text. The other arguments are null, zero or false, and the first
                // trailing int is 0.
                MessageText.text(ComposeUtils2.stringResource(composer6, R.string.live_audio_party_np_artist), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                return unit;
            case 10:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl7 = (Composer) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 10 to 13 show fixed string literals rather than resources. They pass 6 in
                // the first trailing int argument, where the resource-based cases pass 0.
                MessageText.text("6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                return unit;
            case 11:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl8 = (Composer) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows the literal "10" exactly as written.
                MessageText.text("10", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                return unit;
            case 12:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl9 = (Composer) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows the literal "14" exactly as written.
                MessageText.text("14", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                return unit;
            case 13:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl10 = (Composer) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows the literal "17"; this is the last of the four literal-number labels.
                MessageText.text("17", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                return unit;
            case 14:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl11 = (Composer) composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same pattern as case 9, using the now-playing dialog title resource.
                MessageText.text(ComposeUtils2.stringResource(composer11, R.string.live_audio_party_now_playing_dialog_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                return unit;
            case 15:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl12 = (Composer) composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same pattern again, using the np_title resource.
                MessageText.text(ComposeUtils2.stringResource(composer12, R.string.live_audio_party_np_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                return unit;
            case 16:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl13 = (Composer) composer13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return unit;
                    }
                }
                // The headings Game Center (case 16), Diamond Shop (case 27) and Edit Profile
                // (default) also pass FontWeight.g. They use different trailing ints (196614 and
                // 131038) from the plain labels.
                MessageText.text("Game Center", null, 0L, 0L, null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composer13, 196614, 0, 131038);
                return unit;
            case 17:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl14 = (Composer) composer14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 17 and 28 both draw AutoMirroredIcons.arrowBack() with the content
                // description "Back" and the same int arguments.
                IconButtonCompose.icon(AutoMirroredIcons.arrowBack(), "Back", null, 0L, composer14, 48, 12);
                return unit;
            case 18:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl15 = (Composer) composer15;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reads ColorKeys.localColorScheme from the composer, wraps it with
                // ColorScheme.of, and passes its s field into the icon call along with the r83.B()
                // icon and the "Close" description.
                IconButtonCompose.icon(r83.B(), "Close", null, (ColorScheme.of(((Composer) composer15).consume(ColorKeys.localColorScheme))).s, composer15, 48, 4);
                return unit;
            case 19:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl16 = (Composer) composer16;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return unit;
                    }
                }
                // The heading is a literal passed as is, not looked up through stringResource like
                // the case 9, 14 and 15 labels.
                MessageText.text("Game Question / Task Title", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                return unit;
            case 20:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl17 = (Composer) composer17;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 20 and 21 each show a single emoji. Unlike the other labels, they pass
                // TextUnitSpec.sp(10) as the fourth argument, along with the ints 3078 and 131062.
                MessageText.text("💎", null, 0L, TextUnitSpec.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 3078, 0, 131062);
                return unit;
            case 21:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl18 = (Composer) composer18;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same call shape as case 20, with a different emoji.
                MessageText.text("🫘", null, 0L, TextUnitSpec.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 3078, 0, 131062);
                return unit;
            case 22:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl19 = (Composer) composer19;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 22 to 25 show the literal labels Amount, Emoji, Name and Points, using the
                // same arguments as the number labels.
                MessageText.text("Amount", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                return unit;
            case 23:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl20 = (Composer) composer20;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                // Literal label "Emoji", drawn as text rather than as an emoji character.
                MessageText.text("Emoji", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                return unit;
            case 24:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl21 = (Composer) composer21;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return unit;
                    }
                }
                // Literal label "Name".
                MessageText.text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                return unit;
            case 25:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl22 = (Composer) composer22;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return unit;
                    }
                }
                // Literal label "Points"; after this, the branches move on to an icon and
                // headings.
                MessageText.text("Points", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                return unit;
            case 26:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl23 = (Composer) composer23;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return unit;
                    }
                }
                // Draws the r83.B() icon with no content description and a modifier built by
                // androidx.compose.foundation.layout.d.o(Modifier.Companion, 20.0f).
                IconButtonCompose.icon(r83.B(), null, androidx.compose.foundation.layout.d.o(Modifier.Companion, 20.0f), 0L, composer23, 432, 8);
                return unit;
            case 27:
                Composer composer24 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl24 = (Composer) composer24;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return unit;
                    }
                }
                // Bold-style heading like case 16, with the text Diamond Shop.
                MessageText.text("Diamond Shop", null, 0L, 0L, null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composer24, 196614, 0, 131038);
                return unit;
            case 28:
                Composer composer25 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl25 = (Composer) composer25;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same back icon as case 17.
                IconButtonCompose.icon(AutoMirroredIcons.arrowBack(), "Back", null, 0L, composer25, 48, 12);
                return unit;
            // Reached for variant 29 and above and for any negative variant.
            default:
                Composer composer26 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    Composer composerImpl26 = (Composer) composer26;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return unit;
                    }
                }
                // Draws the Edit Profile heading with the same FontWeight.g arguments as cases 16
                // and 27.
                MessageText.text("Edit Profile", null, 0L, 0L, null, FontWeight.g, 0L, null, 0L, 0, false, 0, 0, null, composer26, 196614, 0, 131038);
                return unit;
        }
    }
}
