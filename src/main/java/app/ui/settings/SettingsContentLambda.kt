/*
 * Renders one of six settings blocks, picked by the constructor's index, with every index other
 * than 0 to 4 falling to the final column layout. invoke passes the composer and change mask to
 * render, and each branch follows the same order: an early exit when the mask and composer allow
 * skipping, then layout nodes created on first insertion or reused on recomposition, then text,
 * icon and button children, then the calls that close what was opened. onClick is the one callback
 * every branch uses, and most branches first cache a click action derived from it in a replaceable
 * group. Index 3 also keeps a remembered Boolean state that a launched effect holds and three
 * content sections read.
 */
package app.ui.settings

import androidx.compose.foundation.clickable
import app.compose.IndexedAction
import app.theme2.AppSpacing
import app.theme2.AppTheme
import app.theme2.ButtonColors
import app.theme2.CurrentTheme
import app.theme2.TypographyScheme
import app.ui.compose.ComposeRuntimeChecks
import app.ui.compose.LambdaBase
import app.visibility.ShowAfterDelayJob
import composehelpers.ComposeHelpers
import composeutil.ComposerUtils
import delayed.DelayedContent
import insets.InsetSides
import layout.Arrangements
import layout.ColumnMeasurePolicies
import layout.ColumnScopeInstance
import layout.LimitedInsets
import layout.RowMeasurePolicies
import layout.RowScopeInstance
import layout.WindowInsetsHolders
import layout.WindowInsetsPaddings
import app.ui.compose.Icon
import app.ui.compose.Text
import resources.StringResources
import runtime.Applier
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableState
import runtime.StatePolicies
import shapes.Shapes
import ui3.Alignments
import ui3.ModifierCompanion
import widgets.AppWidgets

/**
 * Composable content blocks; [index] selects which block is rendered on each invocation.
 */
class SettingsContentLambda(val onClick: Function0<Unit>, val index: Int) : LambdaBase<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Entry point for the composable body; the change mask is passed on unchanged so render can
     * decide whether this call may be skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /**
     * Draws exactly one block per call, chosen by index; since index is a val, the same instance
     * always takes the same branch, and the branches share no state with each other.
     */
    fun render(composer: Composer, changed: Int) {
        // Handles read once for every branch: the row scope supplies weight in branches 0 and 2,
        // the start alignment serves the columns of branches 1, 2, 4 and the last branch, and
        // empty is compared with rememberedValue to tell an unfilled slot.
        val rowScope = RowScopeInstance.INSTANCE
        val startAlignment = Alignments.start
        val empty = ComposerEmpty.Empty
        val modifierCompanion = ModifierCompanion.INSTANCE
        // Any index outside 0 to 4, negative values included, renders the last branch.
        when (index) {
            0 -> {
                // Row with a weighted label and a trailing icon
                if ((changed and 0xB) == 2) {
                    // Skipping is possible only when the masked bits equal exactly 2 and the
                    // composer reports skipping. For example, changed 6 gives 6 and 11 = 2 and may
                    // skip, while changed 3 gives 3 and never skips. skipToGroupEnd keeps the
                    // content emitted earlier and returns before this branch opens any group.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val composerImpl = composer as ComposerImpl
                // The click action is cached inside its own replaceable group, and end(false) must
                // close that group before the row's groups open.
                composerImpl.startReplaceableGroup(-784877768)
                val onClickChanged = composerImpl.changed(onClick)
                val remembered = composerImpl.rememberedValue()
                // The stored action is rebuilt when changed(onClick) reports a change or no value
                // is stored yet; otherwise the stored one is reused. On first composition the slot
                // is empty, so it is always built once.
                val clickAction = (if (onClickChanged || remembered === empty) ComposerUtils.rememberAction(onClick, 12, composerImpl) else remembered) as Function0<Unit>
                composerImpl.end(false)
                // clickAction is attached to the row's own modifier, so the label and the icon
                // both lie inside the clickable row.
                val rowModifier = androidx.compose.foundation.layout.a_2.r(fillWidth.clickable(true, null, null, clickAction), (composerImpl.consume(AppTheme.spacing) as AppSpacing).medium)
                val verticalAlignment = Alignments.centerVertically
                // The row's group and the node group open here with no explicit end of their own;
                // endNodeGroups at the end of the branch is the only closing call after them.
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.g(rowModifier)
                // The applier must be an Applier before any node is started; otherwise
                // invalidApplier is called and the branch throws before startNode runs.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeRuntimeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                // inserting is true the first time this position is composed, and a fresh node
                // then comes from nodeFactory; on later passes the existing node is reused
                // instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and the local scope are set on the node on every pass,
                // whether it was just created or reused.
                ComposeHelpers.set(composerImpl, measurePolicy, androidx.compose.ui.node.k_2.f)
                ComposeHelpers.set(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                // The key hash is written only when inserting or when the stored value differs
                // from keyHash. A first pass always writes it, and a recomposition whose stored
                // value already equals keyHash leaves it alone.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Opens the content group once the node is materialized from rowModifier; every
                // child emitted below belongs to this row until endNodeGroups.
                ComposerUtils.materializeAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
                // With fill set to true, the label takes the row width left over by the icon.
                val labelModifier = rowScope.weight(modifierCompanion, true)
                AppWidgets.text(StringResources.get(2131820939, composerImpl), labelModifier, 0L, (composerImpl.consume(AppTheme.typography) as TypographyScheme).textLink1, null, null, null, 0, false, 0, null, composerImpl, 0, 0, 2036)
                val iconModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 12)
                // The icon is tinted with the theme's disabledColor, while the label keeps the
                // textLink1 style.
                Icon.invoke(ComposeHelpers.painterResource(2131230983, composerImpl), null, iconModifier, (composerImpl.consume(AppTheme.colors) as ButtonColors).disabledColor, composerImpl, 440, 0)
                // Must stay the last call of the branch, after every child has been emitted, so
                // the groups opened for this row are balanced.
                ComposerUtils.endNodeGroups(composerImpl, false, true, false, false)
            }
            1 -> {
                // Clickable column with a title and a subtitle
                if ((changed and 0xB) == 2) {
                    // Same skip rule as index 0.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1425289767)
                val onClickChanged = composerImpl.changed(onClick)
                val remembered = composerImpl.rememberedValue()
                // Same cache-or-rebuild rule as index 0, kept under a different group key.
                val clickAction = (if (onClickChanged || remembered === empty) ComposerUtils.rememberAction(onClick, 15, composerImpl) else remembered) as Function0<Unit>
                composerImpl.end(false)
                // The click is attached to the whole column, so tapping either the title or the
                // subtitle calls onClick.
                val clickableModifier = fillWidth.clickable(true, null, null, clickAction)
                // The spacing local is read twice: medium for the column modifier and small for
                // the gap between the column's children.
                val spacingLocal = AppTheme.spacing
                val columnModifier = androidx.compose.foundation.layout.a_2.r(clickableModifier, (composerImpl.consume(spacingLocal) as AppSpacing).medium)
                // The key -483455358 is handed to spacedColumnMeasurePolicy; branches 2, 3 and the
                // last branch pass the same key to startReplaceableGroup themselves before
                // building a column measure policy.
                val measurePolicy = ComposerUtils.spacedColumnMeasurePolicy((composerImpl.consume(spacingLocal) as AppSpacing).small, composerImpl, -483455358, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.g(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeRuntimeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.set(composerImpl, measurePolicy, androidx.compose.ui.node.k_2.f)
                ComposeHelpers.set(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposerUtils.materializeAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
                val title = StringResources.get(2131820895, composerImpl)
                val typographyLocal = AppTheme.typography
                val titleStyle = (composerImpl.consume(typographyLocal) as TypographyScheme).button
                val colorsLocal = AppTheme.colors
                // Title and subtitle both use secondaryColor and differ only in style, button for
                // the title and body1 for the subtitle.
                Text.invoke(title, null, (composerImpl.consume(colorsLocal) as ButtonColors).secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530)
                val subtitle = StringResources.get(2131820894, composerImpl)
                val subtitleStyle = (composerImpl.consume(typographyLocal) as TypographyScheme).body1
                Text.invoke(subtitle, null, (composerImpl.consume(colorsLocal) as ButtonColors).secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530)
                // Closes this column the same way index 0 closes its row.
                ComposerUtils.endNodeGroups(composerImpl, false, true, false, false)
            }
            2 -> {
                // Column holding a row with a weighted title and a clickable icon
                if ((changed and 0xB) == 2) {
                    // Same skip rule as index 0.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Theme values here come from the CurrentTheme helpers rather than consume with
                // casts; regular spacing goes to the column modifier and small spacing to the gap
                // between the column's children.
                val columnModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), CurrentTheme.spacing(composer).regular)
                val columnArrangement = Arrangements.spacedBy(CurrentTheme.spacing(composer).small)
                // The column group is opened directly with key -483455358, unlike branches 1 and
                // 4.
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalScope()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val columnMaterializer = androidx.compose.ui.layout.a_2.g(columnModifier)
                // The applier check is done once and its result is saved; the nested row's check
                // reuses this saved value instead of reading the applier again.
                val hasValidApplier = composerImpl.applier is Applier<*>
                if (!hasValidApplier) {
                    ComposeRuntimeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The node factory and the three setters are shared by the column and by the row
                // nested inside it.
                val setMeasurePolicy = androidx.compose.ui.node.k_2.f
                ComposeHelpers.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.k_2.e
                ComposeHelpers.set(composerImpl, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposerUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposerUtils.materializeAndStartGroup(composerImpl, columnMaterializer, composerImpl, 0, 2058660585)
                // The row is emitted inside the column's content group, with its children spaced
                // by tiny and aligned to the top.
                val rowArrangement = Arrangements.spacedBy(CurrentTheme.spacing(composerImpl).tiny)
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(rowArrangement, Alignments.top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalScope()
                // The row is materialized from the bare modifier companion, so it gets no modifier
                // of its own.
                val rowMaterializer = androidx.compose.ui.layout.a_2.g(modifierCompanion)
                if (!hasValidApplier) {
                    ComposeRuntimeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.set(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeHelpers.set(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposerUtils.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ComposerUtils.materializeAndStartGroup(composerImpl, rowMaterializer, composerImpl, 0, 2058660585)
                // Only the title is weighted, so it takes the remaining width and the icon sits
                // after it at the row's end.
                val titleModifier = rowScope.weight(modifierCompanion, true)
                val title = StringResources.get(2131820899, composerImpl)
                val titleStyle = CurrentTheme.typography(composerImpl).mini
                // The title gets titleModifier with no click handler; in this branch only the icon
                // calls onClick.
                Text.invoke(title, titleModifier, CurrentTheme.colors(composerImpl).secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65528)
                // The icon modifier chain takes iconSize, then tiny spacing and its negation, then
                // Shapes.circle; clickable is added after the whole chain.
                val iconModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.j(modifierCompanion, CurrentTheme.dimensions(composerImpl).iconSize), CurrentTheme.spacing(composerImpl).tiny, -CurrentTheme.spacing(composerImpl).tiny), Shapes.circle)
                // Cached under its own key, with the same rebuild rule as index 0.
                composerImpl.startReplaceableGroup(2000455696)
                val onClickChanged = composerImpl.changed(onClick)
                val remembered = composerImpl.rememberedValue()
                val iconAction = (if (onClickChanged || remembered === empty) ComposerUtils.rememberAction(onClick, 16, composerImpl) else remembered) as Function0<Unit>
                composerImpl.end(false)
                val clickableIconModifier = iconModifier.clickable(true, null, null, iconAction)
                // The icon is tinted with the tabBar color and uses the clickable modifier built
                // above.
                Icon.invoke(ComposeHelpers.painterResource(2131230985, composerImpl), null, clickableIconModifier, CurrentTheme.colors(composerImpl).tabBar, composerImpl, 56, 0)
                // There are two closing calls because there are two nested nodes, the row first
                // and then the column; they must come in that order.
                ComposerUtils.endNodeGroups(composerImpl, false, true, false, false)
                ComposerUtils.endNodeGroups(composerImpl, false, true, false, false)
            }
            3 -> {
                // Full-size column whose sections receive a flag updated by a launched effect
                if ((changed and 0xB) == 2) {
                    // Same skip rule as index 0.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                // The flag is remembered in its own group, created only while the slot is empty
                // and starting as false. It has no key, so a changed onClick never resets it.
                composerImpl.startReplaceableGroup(-2094966905)
                var rememberedState = composerImpl.rememberedValue()
                if (rememberedState === empty) {
                    rememberedState = StringResources.mutableStateOf(false, StatePolicies.structural)
                    composerImpl.updateValue(rememberedState)
                }
                // The same state instance is handed both to the effect object and to the three
                // sections below, which is how they share the flag.
                val shownState = rememberedState as MutableState<Boolean>
                composerImpl.end(false)
                // The effect object is also created only once per slot and holds shownState; its
                // type is used as the effect body.
                composerImpl.startReplaceableGroup(-2094966833)
                var rememberedEffect = composerImpl.rememberedValue()
                if (rememberedEffect === empty) {
                    rememberedEffect = ShowAfterDelayJob(shownState, null)
                    composerImpl.updateValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                composerImpl.end(false)
                // The key is the constant Unit, so every recomposition passes the same key along
                // with the remembered effect object.
                Effects.launchedEffect(Unit, effect, composerImpl)
                val screenModifier = androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.layout.c_2.c)
                // Reading the insets holder is wrapped in its own small group that closes right
                // after the read.
                composerImpl.startReplaceableGroup(-49441252)
                val insetsHolder = WindowInsetsHolders.current(composerImpl)
                composerImpl.end(false)
                // The system-bar insets are limited to InsetSides.vertical before they are
                // applied, and large spacing is added afterwards.
                val insetsModifier = WindowInsetsPaddings.windowInsetsPadding(screenModifier, LimitedInsets(insetsHolder.systemBars, InsetSides.vertical))
                val spacingLocal = AppTheme.spacing
                val columnModifier = androidx.compose.foundation.layout.a_2.r(insetsModifier, (composerImpl.consume(spacingLocal) as AppSpacing).large)
                val centerHorizontally = Alignments.centerHorizontally
                composerImpl.startReplaceableGroup(-483455358)
                // Children are stacked from the top and centered horizontally.
                val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.g(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeRuntimeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.set(composerImpl, measurePolicy, androidx.compose.ui.node.k_2.f)
                ComposeHelpers.set(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposerUtils.materializeAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
                // The two items given identical weight modifiers share the height left over after
                // the fixed items equally. For example, with 300 units free each one gets 150,
                // which keeps header and body between them and pushes the action section to the
                // bottom.
                val columnScope = ColumnScopeInstance.INSTANCE
                androidx.compose.foundation.layout.a_2.d(columnScope.weight(modifierCompanion, true), composerImpl)
                // Each section reads shownState.value during composition, so a change to the flag
                // recomposes this block and reaches all three sections together.
                DelayedContent.headerSection(shownState.value, composerImpl, 0)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.j(modifierCompanion, (composerImpl.consume(spacingLocal) as AppSpacing).regular), composerImpl)
                DelayedContent.bodySection(shownState.value, composerImpl, 0)
                androidx.compose.foundation.layout.a_2.d(columnScope.weight(modifierCompanion, true), composerImpl)
                // onClick goes straight to the action section with no cached wrapper, unlike every
                // other branch.
                DelayedContent.actionSection(shownState.value, onClick, composerImpl, 0)
                // This branch closes with an explicit end(false) followed by endGroups instead of
                // endNodeGroups; the pair must stay together after the last section.
                composerImpl.end(false)
                ComposerUtils.endGroups(composerImpl, true, false, false)
            }
            4 -> {
                // Clickable column with three text lines
                if ((changed and 0xB) == 2) {
                    // Same skip rule as index 0.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-661039032)
                val onClickChanged = composerImpl.changed(onClick)
                val remembered = composerImpl.rememberedValue()
                // Same cache-or-rebuild rule as index 0, under this branch's own group key.
                val clickAction = (if (onClickChanged || remembered === empty) ComposerUtils.rememberAction(onClick, 18, composerImpl) else remembered) as Function0<Unit>
                composerImpl.end(false)
                // The click covers the whole column, so any of the three lines triggers onClick.
                val clickableModifier = fillWidth.clickable(true, null, null, clickAction)
                val spacingLocal = AppTheme.spacing
                val columnModifier = androidx.compose.foundation.layout.a_2.r(clickableModifier, (composerImpl.consume(spacingLocal) as AppSpacing).medium)
                // The gap between the lines comes from regular spacing, while the column modifier
                // uses medium, both read from the same spacing local.
                val measurePolicy = ComposerUtils.spacedColumnMeasurePolicy((composerImpl.consume(spacingLocal) as AppSpacing).regular, composerImpl, -483455358, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.g(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeRuntimeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.set(composerImpl, measurePolicy, androidx.compose.ui.node.k_2.f)
                ComposeHelpers.set(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposerUtils.materializeAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
                val title = StringResources.get(2131821294, composerImpl)
                val typographyLocal = AppTheme.typography
                // The title is passed color 0L with the button style, while the two lines below
                // use mutedColor with the textLink1 and body1 styles.
                AppWidgets.text(title, null, 0L, (composerImpl.consume(typographyLocal) as TypographyScheme).button, null, null, null, 0, false, 0, null, composerImpl, 0, 0, 2038)
                val firstLine = StringResources.get(2131821293, composerImpl)
                val firstLineStyle = (composerImpl.consume(typographyLocal) as TypographyScheme).textLink1
                val colorsLocal = AppTheme.colors
                AppWidgets.text(firstLine, null, (composerImpl.consume(colorsLocal) as ButtonColors).mutedColor, firstLineStyle, null, null, null, 0, false, 0, null, composerImpl, 0, 0, 2034)
                val secondLine = StringResources.get(2131821292, composerImpl)
                val secondLineStyle = (composerImpl.consume(typographyLocal) as TypographyScheme).body1
                AppWidgets.text(secondLine, null, (composerImpl.consume(colorsLocal) as ButtonColors).mutedColor, secondLineStyle, null, null, null, 0, false, 0, null, composerImpl, 0, 0, 2034)
                // Closes the column after the third line, just as in index 1.
                ComposerUtils.endNodeGroups(composerImpl, false, true, false, false)
            }
            else -> {
                // Column with a title, a description and a button
                if ((changed and 0xB) == 2) {
                    // Same skip rule as index 0.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Children are centered vertically and aligned to the start, and the column is
                // materialized from the bare modifier companion.
                val verticalArrangement = Arrangements.center
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.g(modifierCompanion)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeRuntimeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.set(composerImpl, measurePolicy, androidx.compose.ui.node.k_2.f)
                ComposeHelpers.set(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposerUtils.materializeAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
                val title = StringResources.get(2131821379, composerImpl)
                val typographyLocal = AppTheme.typography
                AppWidgets.text(title, null, 0L, (composerImpl.consume(typographyLocal) as TypographyScheme).title1, null, null, null, 0, false, 0, null, composerImpl, 0, 0, 2038)
                val spacingLocal = AppTheme.spacing
                // Medium spacing is used between the title and the description, and extraLarge
                // between the description and the button, both taken from the same spacing local.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.j(modifierCompanion, (composerImpl.consume(spacingLocal) as AppSpacing).medium), composerImpl)
                val description = StringResources.get(2131821378, composerImpl)
                val descriptionStyle = (composerImpl.consume(typographyLocal) as TypographyScheme).textLink1
                AppWidgets.text(description, null, (composerImpl.consume(AppTheme.colors) as ButtonColors).mutedColor, descriptionStyle, null, null, null, 0, false, 0, null, composerImpl, 0, 0, 2034)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.j(modifierCompanion, (composerImpl.consume(spacingLocal) as AppSpacing).extraLarge), composerImpl)
                val buttonLabel = StringResources.get(2131821377, composerImpl)
                // This is the only branch that stores an IndexedAction directly with updateValue
                // rather than calling rememberAction; it is rebuilt when onClick changes or the
                // slot is empty, and reused otherwise.
                composerImpl.startReplaceableGroup(1338500700)
                val onClickChanged = composerImpl.changed(onClick)
                var rememberedAction = composerImpl.rememberedValue()
                if (onClickChanged || rememberedAction === empty) {
                    rememberedAction = IndexedAction(onClick, 5)
                    composerImpl.updateValue(rememberedAction)
                }
                val buttonAction = rememberedAction as Function0<Unit>
                composerImpl.end(false)
                // The button receives the cached action, so a new wrapper is built only when
                // onClick changes.
                AppWidgets.button(buttonLabel, null, null, null, null, false, false, false, null, buttonAction, composerImpl, 0, 510)
                // Closes the column after the button, which is the last child.
                ComposerUtils.endNodeGroups(composerImpl, false, true, false, false)
            }
        }
    }
}
