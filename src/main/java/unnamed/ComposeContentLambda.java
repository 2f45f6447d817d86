/*
 * Packs several unrelated Compose content blocks and event handlers into one Function3, where the
 * integer kind picks the body that invoke runs. Constructors capture up to three values in first,
 * second and third, and invoke casts them back according to kind. The generic four-argument
 * constructor stores its second argument in third and its third argument in second. Kinds 0, 1, 4
 * and the default build UI: they take the Composer and the changed flags as the second and third
 * arguments, skip when allowed, emit layout nodes by hand and remember child lambdas keyed on
 * their inputs. Kinds 2 and 3 are plain handlers that read three data arguments and then update
 * MutableState values or invoke a SendGiftAction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.draw.ClipKt;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each instance runs exactly one of six bodies in invoke, chosen by kind; values 0 to 4 select a
 * case and any other value falls through to the paywall body in default.
 */
public final class ComposeContentLambda implements Function3, Callback3 {
	/**
	 * Fixed at construction: the Function1/Thunk/String constructor sets 1, the UserProfile
	 * constructor sets 4, the FilterMode constructor sets 0, and the generic constructor takes it
	 * from its caller.
	 */
	public final int kind;
	/**
	 * Captured values whose types depend on kind; invoke casts them without checks, so a
	 * constructor call with mismatched types fails with ClassCastException only when invoke runs.
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * Kind-1 room-theme list: the callback goes to third, the Thunk to first and the selected
	 * theme string to second, which matches the casts in case 1.
	 */
	public ComposeContentLambda(Function1 function1, Thunk thunk, String str) {
		kind = 1;
		third = function1;
		first = thunk;
		second = str;
	}

	@Override
	public final Object invoke(Object object, Object object2, Object object3) {
		int kind = this.kind;
		// Hoisted once so every case can share the empty-slot marker used by the remember checks
		// and the Unit return value.
		final Modifier modifier = Modifier.Companion;
		final Object empty = Composer.Companion.getEmpty();
		final Object second = this.second;
		final Unit instance = Unit.INSTANCE;
		final Object third = this.third;
		final Object first = this.first;
		switch (kind) {
			case 0: {
				// The FilterMode and the callback are the inputs that the filter row lambda is
				// remembered against.
				final FilterMode filterMode = (FilterMode) first;
				final Function1 function1 = (Function1) third;
				final Composer composer = (Composer) object2;
				final int changed = (Integer) object3;
				// skip the body when nothing it reads has changed
				if ((changed & 0x11) == 16) {
					Composer skipping = (Composer) composer;
					if (skipping.getSkipping()) {
						skipping.skipToGroupEnd();
						return instance;
					}
				}
				final Modifier columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(modifier,
						1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
				final MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutSupport.arrangementTop, AlignmentCompanion.start, composer, 0);
				final Composer composerImpl = (Composer) composer;
				// The key hash, locals and materialized modifier are captured before the node
				// starts and are applied to it right after it is created or reused.
				final int keyHash = composerImpl.getCompoundKeyHash();
				final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
				final Modifier materialized = LayoutSupport.materializeModifier(composer, columnModifier);
				final Function0 factory = ComposeUiNodeSlots.constructor;
				// Each startReusableNode must be matched by one endNode; here the column's node
				// closes last, after the nested box node.
				composerImpl.startReusableNode();
				// On first composition a fresh UI node is built from the constructor factory; on
				// recomposition the existing node is reused and only the setters below update it.
				if (composerImpl.getInserting()) {
					composerImpl.createNode(factory);
				} else {
					composerImpl.useNode();
				}
				final Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
				// The measure policy, locals, key hash and modifier are pushed onto the current
				// node in this order every time a node is emitted.
				ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
				final Function2 setLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
				ComposerUpdater.set(composer, setLocalMap, localMap);
				final Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
				// The key hash is written only on insert or when it differs from the remembered
				// one, so an unchanged node skips that update.
				if (composerImpl.getInserting() || !LayoutSupport.keyEquals(composerImpl.rememberedValue(), keyHash)) {
					ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
				}
				final Function2 setModifier = ComposeUiNodeSlots.setModifier;
				ComposerUpdater.set(composer, setModifier, materialized);
				// The title takes the titleLarge style from the current typography local and is
				// drawn white and bold.
				final TextStyle titleStyle = (TypographyScope.of(composerImpl.consume(TypographyKeys.localTypography))).titleLarge;
				final FontWeight bold = FontWeight.bold;
				final long color = Color2.white;
				MessageText.text("Face Filters", null, color, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0,
						65498);
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 18.0F));
				final long labelSize = TextUnitSpec.sp(11);
				final FontWeight semiBold = FontWeight.semiBold;
				// Section label at 11 sp in semibold white at half alpha.
				MessageText.text("BEAUTY", null, Color2.copyWithAlpha(color, 0.5F), labelSize, null, semiBold, TextUnitSpec.em(1.2), null, 0L, 0, false, 0, 0, null, composer,
						12782982, 0, 130898);
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 10.0F));
				final SpacedArrangement arrangement = new SpacedArrangement(14.0F, true, SpacingAlignment.o);
				final PaddingValues contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 4.0F, 1);
				// Bitwise | rather than || keeps both changed calls running: each one records its
				// argument in the slot table, and short-circuiting would skip a record and
				// misalign later slots. The mode is compared by its ordinal.
				final boolean invalid = composerImpl.changed(filterMode.ordinal()) | composerImpl.changed(function1);
				Object lambdaDispatcher = composerImpl.rememberedValue();
				// The row content lambda is rebuilt only when the mode or callback changed, or on
				// first composition while the slot still holds the empty marker; otherwise the
				// remembered instance is reused and the lazy row gets the same lambda.
				if (invalid || lambdaDispatcher == empty) {
					lambdaDispatcher = new LambdaDispatcher(0, filterMode, function1);
					composerImpl.updateRememberedValue(lambdaDispatcher);
				}
				// The remembered dispatcher supplies all of the lazy row's content.
				LazyLists.lazyRow(null, null, contentPadding, arrangement, null, null, false, (Function1) lambdaDispatcher, composer, 24960, 235);
				composerImpl.startReplaceGroup(983124568);
				composerImpl.endReplaceGroup();
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
				// Note panel: the full-width modifier is clipped to a rounded corner of 10 and
				// given white at 6% alpha.
				final Modifier noteModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(ClipKt.clip(androidx.compose.foundation.layout.d.f(modifier,
						1.0F), Shapes.roundedCorner(10.0F)), Color2.copyWithAlpha(color, 0.06F), LazyLists.rectangleShape), 14.0F, 10.0F);
				// A box policy with top-start alignment hosts the single note text, using the same
				// node factory and setters as the column.
				final MeasurePolicy box = BoxWithConstraintsKt.boxMeasurePolicy(AlignmentCompanion.topStart, false);
				final int boxKeyHash = composerImpl.getCompoundKeyHash();
				final CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
				final Modifier boxMaterialized = LayoutSupport.materializeModifier(composer, noteModifier);
				composerImpl.startReusableNode();
				if (composerImpl.getInserting()) {
					composerImpl.createNode(factory);
				} else {
					composerImpl.useNode();
				}
				ComposerUpdater.set(composer, setMeasurePolicy, box);
				ComposerUpdater.set(composer, setLocalMap, boxLocalMap);
				if (composerImpl.getInserting() || !LayoutSupport.keyEquals(composerImpl.rememberedValue(), boxKeyHash)) {
					ComposeHelper.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
				}
				ComposerUpdater.set(composer, setModifier, boxMaterialized);
				final long noteSize = TextUnitSpec.sp(12);
				MessageText.text("Beauty filters use on-device face detection \u2014 best in good lighting.", null,
						Color2.copyWithAlpha(color, 0.45F), noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
				// Closes the box node first and then the column, the reverse of the order in which
				// they were started.
				composerImpl.endNode();
				composerImpl.endNode();
				return instance;
			}
			case 1: {
				// Reads the captured values in the layout set by the kind-1 constructor: the
				// callback in third, the Thunk in first and the selected theme in second.
				final Function1 function1 = (Function1) third;
				final Thunk thunk = (Thunk) first;
				final String selectedTheme = (String) second;
				final Composer composer = (Composer) object2;
				final int changed = (Integer) object3;
				// Worked flags: changed 16 gives 16 & 0x11 = 16, so the composer is asked whether
				// it may skip; changed 17 gives 17, so the body always runs.
				if ((changed & 0x11) == 16) {
					Composer skipping = (Composer) composer;
					if (skipping.getSkipping()) {
						skipping.skipToGroupEnd();
						return instance;
					}
				}
				final Modifier columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(modifier,
						1.0F), 20.0F, 8.0F), 0.0F, 0.0F, 0.0F, 28.0F, 7);
				final MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutSupport.arrangementTop, AlignmentCompanion.start, composer, 0);
				final Composer composerImpl = (Composer) composer;
				final int keyHash = composerImpl.getCompoundKeyHash();
				final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
				final Modifier materialized = LayoutSupport.materializeModifier(composer, columnModifier);
				final Function0 factory = ComposeUiNodeSlots.constructor;
				composerImpl.startReusableNode();
				if (composerImpl.getInserting()) {
					composerImpl.createNode(factory);
				} else {
					composerImpl.useNode();
				}
				ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, columnPolicy);
				ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, localMap);
				final Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
				if (composerImpl.getInserting() || !LayoutSupport.keyEquals(composerImpl.rememberedValue(), keyHash)) {
					ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
				}
				ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialized);
				final FontWeight bold = FontWeight.bold;
				// Heading text at 18 sp, bold.
				MessageText.text("Room theme", null, 0L, TextUnitSpec.sp(18), null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686,
						0, 131030);
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
				// The whole loop runs inside one replace group, which is closed after the last
				// theme.
				composerImpl.startReplaceGroup(-630221330);
				// Themes appear in the order of RoomThemes.KEYS, and each one emits an 8 spacer
				// after its row.
				for (String theme : (List<String>) RoomThemes.KEYS) {
					// display label for each theme key
					String label;
					switch (theme) {
						case "violet":
							label = "Violet night";
							break;
						case "pink":
							label = "Pink glow";
							break;
						case "teal":
							label = "Teal pulse";
							break;
						case "default":
							label = "Default party";
							break;
						default:
							// Keys without a mapped label are shown as the raw key string.
							label = theme;
							break;
					}
					final Modifier rowBase = ClipKt.clip(androidx.compose.foundation.layout.d.f(modifier, 1.0F), Shapes.roundedCorner(12.0F));
					// Non-short-circuit | keeps all three changed calls recording. The click
					// handler for this theme is rebuilt when the callback, the theme or the thunk
					// changed.
					final boolean invalid = composerImpl.changed(function1) | composerImpl.changed(theme) | composerImpl.changed(thunk);
					Object onClick = composerImpl.rememberedValue();
					if (invalid || onClick == empty) {
						// The handler captures the callback, this theme key and the thunk.
						onClick = new DispatchLambda2(function1, theme, thunk, 0);
						composerImpl.updateRememberedValue(onClick);
					}
					// The remembered handler and white at 8% alpha are layered onto the clipped
					// full-width row.
					final Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.a.f(rowBase,
							false, null, (Thunk) onClick, 7), Color2.copyWithAlpha(Color2.white, 0.08F), LazyLists.rectangleShape), 14.0F);
					final Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
					// The outer row spreads its children with space-between, so the label group
					// sits at the start and the check mark, when shown, sits at the far end.
					final MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutSupport.arrangementSpaceBetween, centerVertically, composer, 54);
					final int rowKeyHash = composerImpl.getCompoundKeyHash();
					final CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
					final Modifier rowMaterialized = LayoutSupport.materializeModifier(composer, rowModifier);
					final Function0 rowFactory = ComposeUiNodeSlots.constructor;
					composerImpl.startReusableNode();
					if (composerImpl.getInserting()) {
						composerImpl.createNode(rowFactory);
					} else {
						composerImpl.useNode();
					}
					final Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
					ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
					final Function2 setLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
					ComposerUpdater.set(composer, setLocalMap, rowLocalMap);
					final Function2 rowSetKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
					if (composerImpl.getInserting() || !LayoutSupport.keyEquals(composerImpl.rememberedValue(), rowKeyHash)) {
						ComposeHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash);
					}
					final Function2 setModifier = ComposeUiNodeSlots.setModifier;
					ComposerUpdater.set(composer, setModifier, rowMaterialized);
					// The inner row groups the swatch, a gap and the label at the start, all
					// vertically centered.
					final MeasurePolicy innerPolicy = RowLayout.rowMeasurePolicy(LayoutSupport.arrangementStart, centerVertically, composer, 48);
					final int innerKeyHash = composerImpl.getCompoundKeyHash();
					final CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
					final Modifier innerMaterialized = LayoutSupport.materializeModifier(composer, modifier);
					composerImpl.startReusableNode();
					if (composerImpl.getInserting()) {
						composerImpl.createNode(rowFactory);
					} else {
						composerImpl.useNode();
					}
					ComposerUpdater.set(composer, setMeasurePolicy, innerPolicy);
					ComposerUpdater.set(composer, setLocalMap, innerLocalMap);
					if (composerImpl.getInserting() || !LayoutSupport.keyEquals(composerImpl.rememberedValue(), innerKeyHash)) {
						ComposeHelper.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, rowSetKeyHash);
					}
					ComposerUpdater.set(composer, setModifier, innerMaterialized);
					// The swatch is clipped to a rounded corner of 8 and painted with
					// GradientCompanion.themeBrush for this key.
					BoxKt.box(androidx.compose.foundation.a.a(ClipKt.clip(androidx.compose.foundation.layout.d.o(modifier, 36.0F),
							Shapes.roundedCorner(8.0F)), GradientCompanion.themeBrush(theme), null, 6), composer, 0);
					TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 12.0F));
					MessageText.text(label, null, 0L, TextUnitSpec.sp(15), null, FontWeight.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
							131030);
					// Ends the inner row before the check mark, so the mark becomes a sibling in
					// the outer row rather than part of the label group.
					composerImpl.endNode();
					// The selection is normalized on every pass: it goes through StringUtils.trim
					// and is then lowercased with Locale.ROOT, so the result does not depend on
					// the device locale. For example "Pink" becomes "pink" and matches the pink
					// key, while "Violet night" becomes "violet night" and matches no key.
					final String normalized = StringUtils.trim(selectedTheme).toString().toLowerCase(Locale.ROOT);
					if (theme.equals(normalized)) {
						// The two branches use distinct replace-group keys, so the composer treats
						// the checked and unchecked states as different groups; the unchecked
						// group emits nothing.
						composerImpl.startReplaceGroup(1438042595);
						MessageText.text("\u2713", null, 0L, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614,
								0, 131038);
					} else {
						composerImpl.startReplaceGroup(1420295994);
					}
					composerImpl.endReplaceGroup();
					// Closes the outer row; the spacer after it separates consecutive theme rows
					// by 8.
					composerImpl.endNode();
					TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
				}
				composerImpl.endReplaceGroup();
				// Ends the column opened for this kind, after the loop's group has closed.
				composerImpl.endNode();
				return instance;
			}
			case 2: {
				// Built through the generic constructor, so its second argument ended up in third
				// and its third argument in second.
				final Function3 callback = (Function3) first;
				final MutableState mutableStateHolder = (MutableState) third;
				final MutableState mutableStateHolder2 = (MutableState) second;
				final String recipientId = (String) object;
				final Gift gift = (Gift) object2;
				final Integer quantity = (Integer) object3;
				// The callback receives the recipient id, gift and quantity unchanged. Only after
				// it returns are the two states reset, first to false and then to null; if the
				// callback throws, neither state is reset.
				callback.invoke(recipientId, gift, quantity);
				mutableStateHolder.setValue(Boolean.FALSE);
				mutableStateHolder2.setValue(null);
				return instance;
			}
			case 3: {
				// Captured values: the UI state holder in first, the flag state in third and the
				// MainActivity in second.
				final MutableState state = (MutableState) first;
				final MutableState mutableStateHolder = (MutableState) third;
				final MainActivity activity = (MainActivity) second;
				final int giftIndex = (Integer) object;
				final Gift gift = (Gift) object2;
				final int count = (Integer) object3;
				final int defaultIndex = MainActivity.defaultIndex;
				// The UI state is read from the holder when the event fires, not when the handler
				// was built. && binds tighter than ||, so a null currentUser leaves the
				// guestSession flag alone to decide: currentUser null with guestSession true
				// counts as a guest.
				final UserProfile currentUser = ((DatingUiState) state.getValue()).currentUser;
				// guests only get the flag set instead of the send action
				final boolean isGuest = currentUser != null && currentUser.isGuest() || ((DatingUiState) state.getValue()).guestSession;
				// The action is built on every call but invoked only for non-guests; guests
				// instead get the flag state set to true through MainActivity.setFlagState.
				final SendGiftAction sendGiftAction = new SendGiftAction(activity, giftIndex, gift, count);
				if (isGuest) {
					MainActivity.setFlagState(mutableStateHolder, true);
				} else {
					sendGiftAction.invoke();
				}
				return instance;
			}
			case 4: {
				// The blocked-users sheet's inputs come straight from the kind-4 constructor: the
				// profile, the UI state and a callback.
				final UserProfile userProfile = (UserProfile) first;
				final DatingUiState datingUiState = (DatingUiState) second;
				final Function1 function1 = (Function1) third;
				final Composer composer = (Composer) object2;
				final int changed = (Integer) object3;
				if ((changed & 0x11) == 16) {
					Composer skipping = (Composer) composer;
					if (skipping.getSkipping()) {
						skipping.skipToGroupEnd();
						return instance;
					}
				}
				// Unlike the other UI kinds, the column modifier also passes through
				// ComposerUpdater.insetsPadding.
				final Modifier columnModifier = ComposerUpdater.insetsPadding(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.f(modifier,
						1.0F), 20.0F, 8.0F));
				final MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutSupport.arrangementTop, AlignmentCompanion.start, composer, 0);
				final Composer composerImpl = (Composer) composer;
				final int keyHash = composerImpl.getCompoundKeyHash();
				final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
				final Modifier materialized = LayoutSupport.materializeModifier(composer, columnModifier);
				final Function0 factory = ComposeUiNodeSlots.constructor;
				composerImpl.startReusableNode();
				if (composerImpl.getInserting()) {
					composerImpl.createNode(factory);
				} else {
					composerImpl.useNode();
				}
				ComposerUpdater.set(composer, ComposeUiNodeSlots.setMeasurePolicy, columnPolicy);
				ComposerUpdater.set(composer, ComposeUiNodeSlots.setCompositionLocalMap, localMap);
				final Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
				if (composerImpl.getInserting() || !LayoutSupport.keyEquals(composerImpl.rememberedValue(), keyHash)) {
					ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
				}
				ComposerUpdater.set(composer, ComposeUiNodeSlots.setModifier, materialized);
				final String title = ComposeUtils2.stringResource(composer, R.string.profile_blocked_users_row);
				// Despite its name this holds the typography local; both the title and subtitle
				// styles are read from it.
				final ProvidableCompositionLocal colorKey = TypographyKeys.localTypography;
				final TextStyle titleStyle = (TypographyScope.of(composerImpl.consume(colorKey))).titleLarge;
				final FontWeight bold = FontWeight.bold;
				MessageText.text(title, androidx.compose.foundation.layout.a.q(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), 0L, 0L, null, bold,
						0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196656, 0, 65500);
				final String subtitle = ComposeUtils2.stringResource(composer, R.string.profile_blocked_users_subtitle);
				final TextStyle subtitleStyle = (TypographyScope.of(composerImpl.consume(colorKey))).bodySmall;
				// The subtitle color is onSurfaceVariant from the current color scheme, so it
				// follows the theme rather than the fixed white used in the other kinds.
				final long subtitleColor = (ColorScheme.of(composerImpl.consume(ColorKeys.localColorScheme))).onSurfaceVariant;
				MessageText.text(subtitle, androidx.compose.foundation.layout.a.q(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), subtitleColor, 0L, null,
						null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 65528);
				// Ids are filtered and deduplicated before display: entries that
				// StringUtils.isBlank reports as blank are dropped, then the set conversion
				// removes repeats. For example ["a", "  ", "a", "b"] yields two entries, a and b.
				final Iterable<String> blockedUserIds = (Iterable) userProfile.getBlockedUserIds();
				final ArrayList expectedEntries = new ArrayList<>();
				for (String blockedId : blockedUserIds) {
					if (!StringUtils.isBlank(blockedId)) {
						expectedEntries.add(blockedId);
					}
				}
				final List query = CollectionUtils.toList(CollectionUtils.toSet(expectedEntries));
				// An empty result, which includes a profile holding only blank ids, shows the
				// empty-state string instead of a list.
				if (query.isEmpty()) {
					composerImpl.startReplaceGroup(108462799);
					MessageText.text(ComposeUtils2.stringResource(composer, R.string.profile_blocked_users_empty),
							androidx.compose.foundation.layout.a.o(modifier, 0.0F, 24.0F, 1), (ColorScheme.of(composerImpl.consume(ColorKeys.localColorScheme))).onSurfaceVariant, 0L,
							null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
					composerImpl.endReplaceGroup();
				} else {
					// Distinct group keys keep the list branch and the empty-state branch apart in
					// the slot table.
					composerImpl.startReplaceGroup(108821996);
					final Modifier listModifier = androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.d.f(modifier,
							1.0F), 0.0F, 420.0F, 1);
					// changedInstance compares by identity, so a freshly built query list counts
					// as changed even when it holds the same ids, and the dispatcher is then
					// rebuilt. The | keeps all three checks recording.
					final boolean invalid = composerImpl.changedInstance(query) | composerImpl.changedInstance(datingUiState) | composerImpl.changed(function1);
					Object callbackDispatcher = composerImpl.rememberedValue();
					if (invalid || callbackDispatcher == empty) {
						callbackDispatcher = new CallbackDispatcher(query, function1, datingUiState, 17);
						composerImpl.updateRememberedValue(callbackDispatcher);
					}
					// The list content comes from the remembered dispatcher, which holds the ids,
					// the callback and the UI state.
					LazyLists.lazyColumn(listModifier, null, null, false, null, null, null, false, (Function1) callbackDispatcher, composer, 6, 254);
					composerImpl.endReplaceGroup();
				}
				// This trailing spacer is emitted in both branches, after the replace group has
				// closed.
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
				composerImpl.endNode();
				return instance;
			}
			default: {
				// Paywall body, built through the generic constructor: the Context in first, the
				// Thunk in third and the UI state in second.
				final Context context = (Context) first;
				final Thunk thunk = (Thunk) third;
				final DatingUiState datingUiState = (DatingUiState) second;
				final Composer composer = (Composer) object2;
				final int changed = (Integer) object3;
				// Shared by both grid spacings below.
				final SpacingAlignment aligner = SpacingAlignment.o;
				if ((changed & 0x11) == 16) {
					Composer skipping = (Composer) composer;
					if (skipping.getSkipping()) {
						skipping.skipToGroupEnd();
						return instance;
					}
				}
				final Modifier columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.f(modifier,
						1.0F), 22.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28.0F, 7);
				final Alignment.Horizontal horizontalBias = AlignmentCompanion.centerHorizontally;
				// The column centers its children horizontally; the header below overrides this
				// for itself alone.
				final MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutSupport.arrangementTop, horizontalBias, composer, 48);
				final Composer composerImpl = (Composer) composer;
				final int keyHash = composerImpl.getCompoundKeyHash();
				final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
				final Modifier materialized = LayoutSupport.materializeModifier(composer, columnModifier);
				final Function0 factory = ComposeUiNodeSlots.constructor;
				composerImpl.startReusableNode();
				if (composerImpl.getInserting()) {
					composerImpl.createNode(factory);
				} else {
					composerImpl.useNode();
				}
				final Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
				ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
				final Function2 setLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
				ComposerUpdater.set(composer, setLocalMap, localMap);
				final Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
				if (composerImpl.getInserting() || !LayoutSupport.keyEquals(composerImpl.rememberedValue(), keyHash)) {
					ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
				}
				final Function2 setModifier = ComposeUiNodeSlots.setModifier;
				ComposerUpdater.set(composer, setModifier, materialized);
				final String title = ComposeUtils2.stringResource(composer, R.string.teaser_paywall_title);
				final ProvidableCompositionLocal colorKey = TypographyKeys.localTypography;
				final TextStyle headlineStyle = (TypographyScope.of(composerImpl.consume(colorKey))).headlineMedium;
				final FontWeight bold = FontWeight.bold;
				final long color = Color2.white;
				MessageText.text(title, null, color, 0L, null, bold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, headlineStyle, composer, 196992, 0, 64986);
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
				final String subtitle = ComposeUtils2.stringResource(composer, R.string.teaser_paywall_subtitle);
				final TextStyle bodyStyle = (TypographyScope.of(composerImpl.consume(colorKey))).bodyLarge;
				MessageText.text(subtitle, null, Color2.copyWithAlpha(color, 0.78F), 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0,
						65018);
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 8.0F));
				final Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
				// Balance row: the amount, a small gap, an icon text and the label, all vertically
				// centered.
				final MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutSupport.arrangementStart, centerVertically, composer, 48);
				final int rowKeyHash = composerImpl.getCompoundKeyHash();
				final CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
				final Modifier rowMaterialized = LayoutSupport.materializeModifier(composer, modifier);
				composerImpl.startReusableNode();
				if (composerImpl.getInserting()) {
					composerImpl.createNode(factory);
				} else {
					composerImpl.useNode();
				}
				ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
				ComposerUpdater.set(composer, setLocalMap, rowLocalMap);
				if (composerImpl.getInserting() || !LayoutSupport.keyEquals(composerImpl.rememberedValue(), rowKeyHash)) {
					ComposeHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
				}
				ComposerUpdater.set(composer, setModifier, rowMaterialized);
				// The balance is rendered through String.valueOf, with no number formatting
				// applied.
				final String coinBalance = String.valueOf(datingUiState.coinBalance);
				final TextStyle balanceStyle = (TypographyScope.of(composerImpl.consume(colorKey))).titleLarge;
				final FontWeight black = FontWeight.black;
				MessageText.text(coinBalance, null, Color2.toColor(4294951936L), 0L, null, black, 0L, null, 0L, 0, false, 0, 0, balanceStyle, composer, 196992, 0,
						65498);
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 6.0F));
				MessageText.text("\ud83d\udc8e", null, 0L, TextUnitSpec.sp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078,
						0, 131062);
				final String balanceLabel = ComposeHelper.concat(" ", ComposeUtils2.stringResource(composer, R.string.teaser_paywall_balance_label));
				final TextStyle labelStyle = (TypographyScope.of(composerImpl.consume(colorKey))).bodyMedium;
				MessageText.text(balanceLabel, null, Color2.copyWithAlpha(color, 0.6F), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 384, 0, 65530);
				// Ends the balance row before the packages header, so the header and the grid
				// become children of the column.
				composerImpl.endNode();
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 20.0F));
				final String header = ComposeUtils2.stringResource(composer, R.string.teaser_paywall_packages_header);
				final TextStyle headerStyle = (TypographyScope.of(composerImpl.consume(colorKey))).titleMedium;
				final FontWeight semiBold = FontWeight.semiBold;
				final Alignment.Horizontal start = AlignmentCompanion.start;
				// The header is aligned to the start through a HorizontalAlignElement, even though
				// the column centers its children.
				MessageText.text(header, new HorizontalAlignElement(start), color, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer,
						196992, 0, 65496);
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 12.0F));
				// Adaptive grid cells with a minimum of 118: the grid fits as many columns of at
				// least that width as the space allows.
				final GridCells cells = (GridCells) MangledCalls.construct(GridCells.Adaptive.class, 118.0F);
				final Modifier gridModifier = androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.d.f(modifier, 1.0F),
						0.0F, 340.0F, 1);
				// Separate arrangement objects for item and line spacing, both 12; each is passed
				// through libraryValue and cast to the arrangement type the grid takes.
				final SpacedArrangement itemSpacing = new SpacedArrangement(12.0F, true, aligner);
				final SpacedArrangement lineSpacing = new SpacedArrangement(12.0F, true, aligner);
				// The grid content is keyed only on the Context instance, so it is rebuilt only
				// when a different Context arrives or on first composition.
				final boolean invalid = composerImpl.changedInstance(context);
				Object gridContent = composerImpl.rememberedValue();
				if (invalid || gridContent == empty) {
					gridContent = new ContextDispatcher(context, 2);
					composerImpl.updateRememberedValue(gridContent);
				}
				// Vertical spacing comes from lineSpacing and horizontal spacing from itemSpacing.
				LazyGridDslKt.LazyVerticalGrid(cells, gridModifier, null, null, false, (Arrangement.Vertical) lineSpacing.libraryValue(), (Arrangement.Horizontal) itemSpacing.libraryValue(), null, false, null, (Function1) gridContent, composer, 1769520, 0, 412 | (1 << 9));
				TextUnitSpec.spacer(composer, androidx.compose.foundation.layout.d.h(modifier, 16.0F));
				// The Thunk is the button's click action, and its label comes from
				// ComposableLambdas.buttonLabel.
				ButtonKt.TextButton(thunk, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas.buttonLabel, composer, 805306368, 510);
				// Closes the column; the balance row was already closed above, so start and end
				// calls stay balanced.
				composerImpl.endNode();
				return instance;
			}
		}
	}

	/**
	 * Kind-4 constructor for the blocked-users sheet; its fields map directly onto the casts in
	 * case 4.
	 */
	public ComposeContentLambda(UserProfile userProfile, DatingUiState datingUiState, Function1 function1) {
		kind = 4;
		first = userProfile;
		second = datingUiState;
		third = function1;
	}

	/**
	 * Generic constructor: o goes to first, o2 to third and o3 to second, so callers must pass
	 * values in that order for the casts in invoke to succeed.
	 */
	public ComposeContentLambda(final Object o, Object o2, final Object o3, final int kind) {
		this.kind = kind;
		first = o;
		third = o2;
		second = o3;
	}

	/**
	 * Kind-0 constructor for the face-filter panel: the FilterMode goes to first and the Function1
	 * named imageLoader goes to third, which case 0 reads; the list is stored in second.
	 */
	public ComposeContentLambda(boolean onRetry, final FilterMode cornerRadiusDp, final Function1 imageLoader, final String style, final Function1 modifier, final List onPrevious) {
		this.kind = 0;
		this.first = cornerRadiusDp;
		this.third = imageLoader;
		this.second = onPrevious;
	}
}
