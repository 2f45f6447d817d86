/*
 * Turns two captured values into a two-argument callable whose behaviour is picked by kind. Most
 * kinds read the first call argument as a Compose Composer and the second as an Int of change
 * flags, and then emit UI. That UI includes an image background, cards, a price label, a balance
 * card, an icon button, a list, chat lines, a language picker, and a labelled row with an optional
 * button. Kind 14 instead reads both call arguments as Ints, saves them as call prices through the
 * activity's view model, and closes a dialog. Each branch casts firstArg and secondArg to the
 * types it needs, so a kind paired with the wrong values fails with ClassCastException on invoke.
 * Branches that build layout nodes follow one fixed order: measure policy, key hash, local map,
 * materialized modifier, start node, create or reuse, set policy, locals, key hash, modifier,
 * children, end node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.fennoro.datingapp.MainActivity
import com.fennoro.datingapp.data.AppLanguage
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.CoinPackage
import com.fennoro.datingapp.data.GameType
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LiveStreamChatMessage
import com.fennoro.datingapp.data.ResellAgent
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.UserRole

/**
 * Dispatches a composable body or a callback selected by [kind], using [firstArg] and [secondArg] as captured values.
 */
class ComposableDispatcher(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function2<Any?, Any?, Any?> {
    // The int argument is ignored; this form always builds kind 11.
    constructor(unusedKind: Int, onClick: Callable2, modifier: Modifier) : this(11, onClick as Any?, modifier as Any?)

    /**
     * Puts the captured values first and the kind last; unusedMask is accepted but not stored, so
     * two dispatchers that differ only in it behave the same.
     */
    constructor(firstArg: Any?, secondArg: Any?, unusedMask: Int, kind: Int) : this(kind, firstArg, secondArg)

    /**
     * For every kind except 14, p1 must be a Composer and p2 an Int of change flags. Kind 14
     * expects two Ints instead. Each branch returns on its own, so none falls through to another.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compared by identity with rememberedValue() in kinds 7, 9 and 15; a match means no value
        // is stored yet, so a new callback is built and stored with updateRememberedValue.
        val empty = ComposerConstants.EMPTY
        val modifierRoot = Modifier.Companion
        // Returned by each branch; the branches do their work as side effects on the composer or
        // the view model, not through this value.
        var result: Any? = Unit
        when (kind) {
            // Kinds 0, 1, 2, 3, 5, 8, 10 and 11 are plain forwards. Each casts the captured pair
            // and hands it, the composer and a value from ChangedFlags.update to a single
            // composable. These kinds ignore p2.
            0 -> {
                val url = firstArg as String
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                ImageBackgroundKt.ImageBackground(url, modifier, composer, ChangedFlags.update(49))
                return result
            }

            // Forwards a Battle and its click callback to BattleCard.
            1 -> {
                val battle = firstArg as Battle
                val onClick = secondArg as Callable2
                val composer = p1 as Composer
                ItemCards.BattleCard(battle, onClick, composer, ChangedFlags.update(1))
                return result
            }

            // Forwards the current GameType and a one-argument selection callback to
            // GameModeSelector.
            2 -> {
                val gameType = firstArg as GameType
                val onSelect = secondArg as Callable1
                val composer = p1 as Composer
                GameModeScreens.GameModeSelector(gameType, onSelect, composer, ChangedFlags.update(49))
                return result
            }

            // Forwards a CoinPackage and its click callback to CoinPackageItem.
            3 -> {
                val coinPackage = firstArg as CoinPackage
                val onClick = secondArg as Callable2
                val composer = p1 as Composer
                ObjectUtils.CoinPackageItem(coinPackage, onClick, composer, ChangedFlags.update(1))
                return result
            }

            // Draws the price label of one coin package, using the accent color from the captured
            // ThemeColors.
            4 -> {
                val coinPackage = firstArg as CoinPackage
                val colors = secondArg as ThemeColors
                val composer = p1 as Composer
                // Skip check: when the low two bits of p2 equal 2 (for example p2 = 2 or 6) and
                // the composer reports skipping, the group is skipped and nothing is emitted. With
                // p2 = 0, 1 or 3 the body always runs.
                if ((p2 as Int and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                // StringUtils.concat receives priceInr and the rupee sign in that order. The text
                // is drawn at 16 sp with the extra-bold weight; the trailing ints are passed to
                // TextBlock as they are.
                Texts.TextBlock(
                    StringUtils.concat(coinPackage.priceInr, "₹"),
                    androidx.compose.foundation.layout.a.n(modifierRoot, 16.0f, 10.0f),
                    colors.accent, UiHelpers.sp(16), null, FontWeights.extraBold, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199728, 0, 131024
                )
                return result
            }

            // Forwards a ResellAgent and its click callback to ResellAgentItem.
            5 -> {
                val agent = firstArg as ResellAgent
                val onClick = secondArg as Callable2
                val composer = p1 as Composer
                ObjectUtils.ResellAgentItem(agent, onClick, composer, ChangedFlags.update(1))
                return result
            }

            // Balance card: an outer row holds a weighted column. The column stacks a "Current
            // Balance" caption, a spacer, and an inner row with the numeric coin balance followed
            // by a symbol text.
            6 -> {
                val colors = firstArg as ThemeColors
                val state = secondArg as DatingUiState
                val composer = p1 as Composer
                if ((3 and (p2 as Int)) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a.m(modifierRoot, 24.0f)
                val centerVertically = Alignments.centerVertically
                val rowStart = ObjectUtils.rowStart
                // The row policy combines the start arrangement with vertical centering, so
                // children line up from the start edge and are centered on the cross axis.
                val rowPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48)
                val impl = composer as Composer
                // The key hash and local map are read before startReusableNode, so they describe
                // this node's position; they are written into the node further down, after the
                // policy.
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ObjectUtils.materialize(composer, rowModifier)
                val factory = NodeOps.factory
                // Opens a node. Inserting means this position is composed for the first time, so a
                // new node comes from factory; otherwise the existing node is reused. Each start
                // must be matched by an end before the branch returns.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                // The node setters run in the order policy, locals, key hash, modifier; the same
                // order repeats for every node in this method.
                NodeUpdater.set(composer, setPolicy, rowPolicy)
                val setLocals = NodeOps.setLocals
                NodeUpdater.set(composer, setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on first insertion or when the stored value differs
                // from the current hash, so recompositions at an unchanged position skip the
                // write.
                if (impl.inserting || !ObjectUtils.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                NodeUpdater.set(composer, setModifier, materialized)
                if (1.0f > 0.0) {
                    // Weight 1.0 with fill true; the comparison with Float.MAX_VALUE caps the
                    // weight, so 1.0 passes through unchanged.
                    val weight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                    // The column uses the top arrangement and start alignment with a flag value of
                    // 0, unlike the rows, which pass 48.
                    val columnPolicy = ColumnLayout.measurePolicy(ObjectUtils.columnTop, Alignments.start, composer, 0)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    // The column's only modifier is the weight element, so inside the row it takes
                    // the space the row has left over.
                    val columnMaterialized = ObjectUtils.materialize(composer, weight)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, setPolicy, columnPolicy)
                    NodeUpdater.set(composer, setLocals, columnLocals)
                    if (impl.inserting || !ObjectUtils.areEqual(impl.rememberedValue(), columnKeyHash)) {
                        ComposeHelpers.applyKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, setModifier, columnMaterialized)
                    // Caption drawn at 60% of the content color's alpha and 14 sp.
                    Texts.TextBlock(
                        "Current Balance", null, ColorPalette.withAlpha(colors.content, 0.6f), UiHelpers.sp(14), null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
                    )
                    UiHelpers.Spacer(composer, androidx.compose.foundation.layout.d.h(modifierRoot, 4.0f))
                    // The inner row reuses the outer row's arrangement and alignment but takes the
                    // bare modifier root.
                    val balanceRowPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48)
                    val balanceKeyHash = impl.compoundKeyHash
                    val balanceLocals = impl.currentCompositionLocalMap
                    val balanceMaterialized = ObjectUtils.materialize(composer, modifierRoot)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, setPolicy, balanceRowPolicy)
                    NodeUpdater.set(composer, setLocals, balanceLocals)
                    if (impl.inserting || !ObjectUtils.areEqual(impl.rememberedValue(), balanceKeyHash)) {
                        ComposeHelpers.applyKeyHash(balanceKeyHash, impl, balanceKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, setModifier, balanceMaterialized)
                    // The balance comes from the captured DatingUiState through toString, so a
                    // balance of 1250 shows as "1250", at 28 sp and extra-bold.
                    Texts.TextBlock(
                        state.coinBalance.toString(), null, colors.content, UiHelpers.sp(28), null,
                        FontWeights.extraBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                    )
                    UiHelpers.Spacer(composer, androidx.compose.foundation.layout.d.s(modifierRoot, 8.0f))
                    // Symbol text at 24 sp, passing 0L for its color.
                    Texts.TextBlock(
                        "\uD83D\uDC8E", null, 0L, UiHelpers.sp(24), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3078, 0, 131062
                    )
                    // Closes the nested nodes opened in this branch; at this point three are open:
                    // the inner row, the column and the outer row.
                    ComposeHelpers.endNodes(impl, true, true, true)
                } else {
                    Preconditions.throwIllegalArgument(
                        ComposeHelpers.formatMessage("invalid weight ", "; must be greater than zero", 1.0f)
                    )
                    result = null
                }
                return result
            }

            // Icon button whose click handler is a FlagSetterAction over the captured MutableState
            // with tag 5. Its content is IconContent built with the captured colors.
            7 -> {
                val state = firstArg as androidx.compose.runtime.MutableState<Any?>
                val colors = secondArg as ThemeColors
                val composer = p1 as Composer
                if ((3 and (p2 as Int)) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                val impl = composer as Composer
                // The remembered action is not keyed on state or colors: once stored, the same
                // action is reused on every later composition at this position.
                var onClick = impl.rememberedValue()
                if (onClick === empty) {
                    onClick = FlagSetterAction(state, 5)
                    impl.updateRememberedValue(onClick)
                }
                // The button content passes through ComposableLambdas.rememberLambda with a fixed
                // key together with the composer, before being handed to IconButton.
                IconButtons.IconButton(
                    onClick as Callable2, androidx.compose.foundation.layout.d.a(modifierRoot, 48.0f, 48.0f), false,
                    null, null, null, ComposableLambdas.rememberLambda(1858150249, IconContent(colors, 1), impl), impl,
                    805306422, 508
                )
                return result
            }

            8 -> {
                val query = firstArg as String
                val onChange = secondArg as Callable1
                val composer = p1 as Composer
                InputFields.InputField(query, onChange, composer, ChangedFlags.update(49))
                return result
            }

            // A list panel whose items and item callback are captured. Its height comes from the
            // current screen configuration.
            9 -> {
                val items = firstArg as List<*>
                val onItem = secondArg as Callable1
                val composer = p1 as Composer
                if ((3 and (p2 as Int)) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                val contextLocal = LocalContext
                val impl = composer as Composer
                // Context is read from LocalContext so it can be captured by the list content and
                // used as one of the keys for rebuilding it.
                val context = impl.consume(contextLocal) as Context
                // 42% of the screen height in dp; for example, 800 dp gives 336.0. The result is
                // passed as the third argument to the helper j, applied over the helper f of the
                // modifier root.
                val listHeight =
                    impl.consume(LocalConfiguration).screenHeightDp * 0.42f
                val listModifier = androidx.compose.foundation.layout.d.j(
                    androidx.compose.foundation.layout.d.f(modifierRoot, 1.0f), 0.0f, listHeight, 1
                )
                // A non-short-circuit or, so all three changed checks run every time. Each check
                // reads and updates its own slot, so stopping early would shift the slots read
                // afterwards.
                val changed = impl.changedInstance(items) or impl.changed(onItem) or impl.changedInstance(context)
                var content = impl.rememberedValue()
                // The content is rebuilt when the items list instance, the callback or the context
                // changed, or when nothing is stored yet. Otherwise the earlier ListContent is
                // reused.
                if (changed || content === empty) {
                    content = ListContent(items, onItem, context, 8)
                    impl.updateRememberedValue(content)
                }
                // Only the modifier, the content callback and the composer are supplied; the
                // remaining ListPanel arguments are null or false.
                Lists.ListPanel(listModifier, null, null, false, null, null, null, false, content as Callable1, impl, 0, 254)
                return result
            }

            10 -> {
                val gift = firstArg as Gift
                val onSelect = secondArg as Callable1
                val composer = p1 as Composer
                ItemCards.GiftItem(gift, onSelect, composer, ChangedFlags.update(1))
                return result
            }

            // Built by the first secondary constructor, which stores the callback first and the
            // Modifier second. ActionButton takes the flag value and the composer before them.
            11 -> {
                val modifier = secondArg as Modifier
                val onClick = firstArg as Callable2
                val composer = p1 as Composer
                ComposeUtils2.ActionButton(ChangedFlags.update(1), composer, onClick, modifier)
                return result
            }

            // One chat line: a row holding the sender's level badge, a 6-unit spacer, and the
            // message text, where the sender profile comes from LevelBadges.senderProfile given
            // the state and the message.
            12 -> {
                val message = firstArg as LiveStreamChatMessage
                val state = secondArg as DatingUiState
                val composer = p1 as Composer
                if ((3 and (p2 as Int)) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a.n(modifierRoot, 8.0f, 4.0f)
                val rowPolicy = RowLayout.measurePolicy(ObjectUtils.rowStart, Alignments.centerVertically, composer, 48)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ObjectUtils.materialize(composer, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, NodeOps.setPolicy, rowPolicy)
                NodeUpdater.set(composer, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || !ObjectUtils.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, NodeOps.setModifier, materialized)
                // The badge shows the level of the profile that senderProfile returns for this
                // message in the current state.
                LevelBadges.LevelBadge(LevelBadges.senderProfile(state, message).level, 0, composer)
                UiHelpers.Spacer(composer, androidx.compose.foundation.layout.d.s(modifierRoot, 6.0f))
                // The text is TextJoin.join over the sender name, ": " and the message text, drawn
                // at 12 sp in the light text color.
                Texts.TextBlock(
                    TextJoin.join(message.senderName, ": ", message.text), null, ColorPalette.textLight,
                    UiHelpers.sp(12), null, null, 0L, null, 0L, 2, false, 3, 0, null, composer, 3456, 3120, 120818
                )
                // Closes the single row node opened above; no other node is open in this branch.
                impl.endNode()
                return result
            }

            // The same chat-line layout as kind 12. Here the sender profile comes from the
            // captured lookup callback, whose result must be a UserProfile or the cast fails.
            13 -> {
                val profileLookup = firstArg as Callable1
                val message = secondArg as LiveStreamChatMessage
                val composer = p1 as Composer
                if ((3 and (p2 as Int)) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a.n(modifierRoot, 8.0f, 4.0f)
                val rowPolicy = RowLayout.measurePolicy(ObjectUtils.rowStart, Alignments.centerVertically, composer, 48)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ObjectUtils.materialize(composer, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, NodeOps.setPolicy, rowPolicy)
                NodeUpdater.set(composer, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || !ObjectUtils.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, NodeOps.setModifier, materialized)
                LevelBadges.LevelBadge((profileLookup.invoke(message) as UserProfile).level, 0, composer)
                UiHelpers.Spacer(composer, androidx.compose.foundation.layout.d.s(modifierRoot, 6.0f))
                Texts.TextBlock(
                    TextJoin.join(message.senderName, ": ", message.text), null, ColorPalette.textLight,
                    UiHelpers.sp(12), null, null, 0L, null, 0L, 2, false, 3, 0, null, composer, 3456, 3120, 120818
                )
                impl.endNode()
                return result
            }

            // Not composable: p1 and p2 are the new audio and video prices as Ints.
            14 -> {
                val activity = firstArg as MainActivity
                val dialogState = secondArg as androidx.compose.runtime.MutableState<Any?>
                val firstValue = p1 as Int
                val secondValue = p2 as Int
                val defaultIndex = MainActivity.defaultIndex
                val viewModel = activity.getViewModel()
                val currentUser = (viewModel.uiState.value as DatingUiState).currentUser
                // Only a user with the GIRL role and displayProfileLevel of at least 4 gets the
                // update. A null user or one at level 3 skips the save, but the dialog still
                // closes.
                if (currentUser != null && currentUser.role == UserRole.GIRL && currentUser.displayProfileLevel >= 4) {
                    // The copy replaces only the two custom prices. It is wrapped in a
                    // TimeoutLambda with the view model and launched in the view model's scope, so
                    // the save runs after invoke returns.
                    val updatedProfile = currentUser.copy(customAudioPrice = firstValue, customVideoPrice = secondValue)
                    CoroutineUtils.launch(
                        ObjectUtils.scopeOf(viewModel),
                        null,
                        TimeoutLambda(3, null, viewModel, updatedProfile),
                        3
                    )
                }
                // Runs on every path, so the dialog closes whether or not a price update was
                // launched.
                dialogState.value = false
                return result
            }

            // Language picker: a full-width column with one clickable row per AppLanguage entry.
            // Each row shows a radio button, a spacer and the language label.
            15 -> {
                val onSelect = firstArg as Callable1
                val currentLanguage = secondArg as AppLanguage
                val composer = p1 as Composer
                if ((3 and (p2 as Int)) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.d.f(modifierRoot, 1.0f)
                val columnPolicy = ColumnLayout.measurePolicy(ObjectUtils.columnTop, Alignments.start, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ObjectUtils.materialize(composer, columnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, NodeOps.setPolicy, columnPolicy)
                NodeUpdater.set(composer, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || !ObjectUtils.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, NodeOps.setModifier, materialized)
                // A replace group with a fixed key wraps the loop, so the slots used by the rows
                // stay together under one group.
                impl.startReplaceGroup(-1168890291)
                for (language in AppLanguage.entries) {
                    val itemModifier = androidx.compose.foundation.layout.d.f(modifierRoot, 1.0f)
                    // The row click action is keyed on onSelect and the language ordinal.
                    // LanguageActions tag 0 serves the row click and tag 1 the radio click, and
                    // each is stored in its own slot, taken in this order on every pass.
                    val clickChanged = impl.changed(onSelect) or impl.changed(language.ordinal)
                    var onRowClick = impl.rememberedValue()
                    if (clickChanged || onRowClick === empty) {
                        onRowClick = LanguageActions(onSelect, language, 0)
                        impl.updateRememberedValue(onRowClick)
                    }
                    val rowModifier = androidx.compose.foundation.layout.a.o(
                        androidx.compose.foundation.a.f(itemModifier, false, null, onRowClick as Callable2, 7),
                        0.0f, 12.0f, 1
                    )
                    val rowPolicy =
                        RowLayout.measurePolicy(ObjectUtils.rowStart, Alignments.centerVertically, composer, 48)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = ObjectUtils.materialize(composer, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(NodeOps.factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(composer, NodeOps.setPolicy, rowPolicy)
                    NodeUpdater.set(composer, NodeOps.setLocals, rowLocals)
                    val rowSetKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || !ObjectUtils.areEqual(impl.rememberedValue(), rowKeyHash)) {
                        ComposeHelpers.applyKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                    }
                    NodeUpdater.set(composer, NodeOps.setModifier, rowMaterialized)
                    // The captured current language is a non-null AppLanguage, so exactly one
                    // row's radio button is selected.
                    val selected = language == currentLanguage
                    val selectChanged = impl.changed(onSelect) or impl.changed(language.ordinal)
                    var onRadioClick = impl.rememberedValue()
                    if (selectChanged || onRadioClick === empty) {
                        onRadioClick = LanguageActions(onSelect, language, 1)
                        impl.updateRememberedValue(onRadioClick)
                    }
                    RadioButtons.RadioButton(selected, onRadioClick as Callable2, null, false, null, composer, 0)
                    UiHelpers.Spacer(composer, androidx.compose.foundation.layout.d.s(modifierRoot, 8.0f))
                    // The label uses bodyLarge from the local typography, with default color and
                    // size.
                    Texts.TextBlock(
                        language.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        impl.consume(TypographyKeys.localTypography).bodyLarge, composer, 0, 0, 65534
                    )
                    // Closes this row; the replace group and then the column are closed after the
                    // loop, in that order.
                    impl.endNode()
                }
                impl.endReplaceGroup()
                impl.endNode()
                return result
            }

            else -> {
                // Any kind outside 0 to 15, for example 16 or -1, lands here. It draws a
                // full-width row with a label and, only when a callback is given, a button.
                val label = firstArg as String?
                val onClick = secondArg as Callable2?
                val composer = p1 as Composer
                if ((3 and (p2 as Int)) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return result
                    }
                }
                // Full-width row built with the helpers f and n, passing 6 and 2.
                val rowModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(modifierRoot, 1.0f), 6.0f, 2.0f
                )
                // A spaced arrangement with a flag value of 54, unlike the 48 passed by the
                // start-arranged rows.
                val rowPolicy = RowLayout.measurePolicy(ObjectUtils.rowSpaced, Alignments.centerVertically, composer, 54)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ObjectUtils.materialize(composer, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeOps.factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, NodeOps.setPolicy, rowPolicy)
                NodeUpdater.set(composer, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || !ObjectUtils.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, NodeOps.setModifier, materialized)
                // A null label is shown as an empty string rather than failing.
                val text = label ?: ""
                // Light text color at 92% alpha, 13 sp and bold.
                val textColor = ColorPalette.withAlpha(ColorPalette.textLight, 0.92f)
                val fontSize = UiHelpers.sp(13)
                val fontWeight = FontWeights.bold
                // Weight 1 without fill, so the text takes the row's leftover width and the
                // optional button sits after it; it is limited to one line with mode 2.
                Texts.TextBlock(
                    text, LayoutWeightElement(1.0f, false), textColor, fontSize, null, fontWeight, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 200064, 3120, 120784
                )
                // The two branches use different group keys, so switching between having and not
                // having a callback swaps groups instead of reusing the button's slots.
                if (onClick != null) {
                    impl.startReplaceGroup(-213068800)
                    // The button gets the callback, the helper o with 40, and the inner content
                    // from ScrollButtonDefaults.
                    ComposableLambdas.ChipRow(
                        onClick, androidx.compose.foundation.layout.d.o(modifierRoot, 40.0f), false, null,
                        ScrollButtonDefaults.inner, composer, 196656, 28
                    )
                } else {
                    impl.startReplaceGroup(-233295432)
                }
                // A single endReplaceGroup closes whichever group was started above.
                impl.endReplaceGroup()
                // Closes the row; it is the only node opened in this branch.
                impl.endNode()
                return result
            }
        }
    }
}
