/*
 * Packs five composable bodies into one two-argument function object, and caseIndex picks which
 * body renderContent runs. The constructors set caseIndex to 0 for a selectable item, 3 for a
 * field container and 4 for a clickable label row. The second constructor takes the index from its
 * caller and backs the two animated-colour text cases. target and content are untyped slots whose
 * real types depend on the case, and casts inside renderContent recover them, so a constructor and
 * its case must stay matched. invoke only unboxes the composer and changed flags and forwards
 * them. Every case first tries to skip when the changed flags and the composer allow it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import animation.ColorAnimations
import animationcore.AnimationSpecs
import animationcore.CallbackLambda
import app.holder.TextHolder
import app.theme2.AppColorScheme
import app.theme2.AppSpacing
import app.theme2.AppTheme
import app.theme2.TypographyScheme
import callbacks.WrappedAction
import controls.ControlKit
import errors.Failures
import graphics.ColorValue
import helpers.ComposeHelpers
import interaction.InteractionHandle
import layout.ArrangementSet
import layout.ColumnPolicies
import layout.RowPolicies
import material.FieldColors
import material.FieldDecorationDefaults
import material.IconComposables
import material.TabItemColors
import material.ToggleColors
import material.TypeScale
import material.TypeScaleLocals
import outlined.LayoutSteps
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.EmptySlot
import runtime.NodeApplier
import semantics.SemanticsHelpers
import tokens.ComponentTokens
import tokens.ItemTokens
import ui3.AlignmentSet
import ui3.ModifierRoot
import util.SharedUtils
import widgets.WidgetKit

class ActionButtonContent : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in renderContent; 0 to 3 have their own branches, and any other value,
     * including the 4 set by the last constructor, falls to the labelled-row case.
     */
    val caseIndex: Int
    /**
     * Holds a Modifier, ToggleColors or TabItemColors, an InteractionHandle, or a click callback,
     * depending on the case; renderContent casts it back and throws ClassCastException if the case
     * and the stored type disagree.
     */
    val target: Any
    val selected: Boolean
    /**
     * Holds the ItemState, the inner content lambda, FieldColors or a TextHolder, depending on the
     * case.
     */
    val content: Any
    val enabled: Boolean

    constructor(modifier: Modifier, selected: Boolean, itemState: ItemState, enabled: Boolean) {
        caseIndex = 0
        target = modifier
        this.selected = selected
        content = itemState
        this.enabled = enabled
    }

    /**
     * The only constructor whose caseIndex comes from the caller; cases 1 and 2 cast target to
     * ToggleColors or TabItemColors and content to Function2, so the index must match the colours
     * passed in.
     */
    constructor(target: Any, selected: Boolean, enabled: Boolean, content: Function2<*, *, *>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
        this.selected = selected
        this.enabled = enabled
        this.content = content
    }

    constructor(interactionSource: InteractionHandle, colors: FieldColors, selected: Boolean, enabled: Boolean) {
        caseIndex = 3
        this.selected = selected
        this.enabled = enabled
        target = interactionSource
        content = colors
    }

    constructor(selected: Boolean, onClick: Function0<*>, label: TextHolder, enabled: Boolean) {
        caseIndex = 4
        this.selected = selected
        target = onClick
        content = label
        this.enabled = enabled
    }

    fun renderContent(composer: ComposeContext, changed: Int) {
        when (caseIndex) {
            0 -> {
                // When the changed flags report unchanged inputs and the composer can skip, the
                // whole body is skipped and the previous output is kept; otherwise it composes
                // again.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val itemState = content as ItemState
                // Semantics built from the item state and both flags are added to the caller's
                // modifier, and CallbackLambda wraps the same itemState as the item's action, so
                // both read one state object.
                ControlKit.selectableItem(
                    SemanticsHelpers.withSemantics(target as Modifier, false, SemanticsSetup(itemState, enabled, selected)),
                    CallbackLambda(itemState, 12),
                    selected,
                    composer,
                    0,
                )
                return
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val typeScaleLocal = TypeScaleLocals.localTypeScale
                val impl = composer as ComposeContextImpl
                val textStyle = TypeScaleLocals.styleFor(impl.consume(typeScaleLocal) as TypeScale, ComponentTokens.labelFont)
                val colors = target as ToggleColors
                // The colour animation sits in its own keyed group so its remembered animation
                // state keeps a stable slot across recompositions.
                impl.startGroup(-1833866293)
                // Disabled wins over selected: with enabled false and selected true the target is
                // still disabledColor; only an enabled item picks between selectedColor and
                // unselectedColor.
                val animatedColor = ColorAnimations.animateColor(
                    if (!enabled) colors.disabledColor else if (selected) colors.selectedColor else colors.unselectedColor,
                    AnimationSpecs.tween(100, 0, null, 6),
                    null,
                    impl,
                    48,
                    12,
                )
                impl.endGroup(false)
                // The current animated colour, unpacked from ColorValue, and the label style are
                // passed with the inner content lambda to d_2.f.
                androidx.compose.material3.d_2.f(
                    (animatedColor.value as ColorValue).packed,
                    textStyle,
                    content as Function2<*, *, *>,
                    composer,
                    0,
                )
                return
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val typeScaleLocal = TypeScaleLocals.localTypeScale
                val impl = composer as ComposeContextImpl
                // Same steps as case 1, but the style comes from ItemTokens, the colours from
                // TabItemColors, and the tween is built from 150 instead of 100.
                val textStyle = TypeScaleLocals.styleFor(impl.consume(typeScaleLocal) as TypeScale, ItemTokens.labelFont)
                val contentColor = target as TabItemColors
                impl.startGroup(-758555563)
                val animatedColor = ColorAnimations.animateColor(
                    if (!enabled) contentColor.disabledColor else if (selected) contentColor.selectedColor else contentColor.unselectedColor,
                    AnimationSpecs.tween(150, 0, null, 6),
                    null,
                    impl,
                    48,
                    12,
                )
                impl.endGroup(false)
                androidx.compose.material3.d_2.f(
                    (animatedColor.value as ColorValue).packed,
                    textStyle,
                    content as Function2<*, *, *>,
                    composer,
                    0,
                )
                return
            }
            3 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val defaults = FieldDecorationDefaults.INSTANCE
                val scope = target as InteractionHandle
                val state = content as FieldColors
                // Draws the field container from the selected and enabled flags, the interaction
                // handle and the FieldColors stored by the third constructor.
                defaults.drawContainer(selected, enabled, scope, state, null, 0.0f, 0.0f, composer, 12582912, 112)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposeContextImpl
                impl.startGroup(-987659518)
                val baseModifier = ModifierRoot.INSTANCE
                val onClick = target as Function0<*>
                val modifier: Modifier
                // Only a selected row gets a click handler; an unselected row keeps the bare
                // modifier and does not react to taps.
                if (selected) {
                    impl.startGroup(-1561386153)
                    // The WrappedAction is remembered in a slot and rebuilt only when onClick
                    // changes or the slot is still empty, so recompositions with the same callback
                    // reuse one action instance.
                    val clickChanged = impl.changed(onClick)
                    var remembered = impl.nextSlot()
                    if (clickChanged || remembered === EmptySlot.VALUE) {
                        remembered = WrappedAction(onClick, 10)
                        impl.updateValue(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    impl.endGroup(false)
                    modifier = baseModifier.clickable(true, null, null, clickAction)
                } else {
                    modifier = baseModifier
                }
                impl.endGroup(false)
                val spacingLocal = AppTheme.localSpacing
                // The theme's contentPadding is passed with the possibly clickable modifier to
                // a_2.r, and animation a_2.a wraps that result to form the column's modifier.
                val columnModifier = androidx.compose.animation.a_2.a(
                    androidx.compose.foundation.layout.a_2.r(
                        modifier,
                        (impl.consume(spacingLocal) as AppSpacing).contentPadding,
                    )
                )
                val label = content as TextHolder

                // Column node
                impl.startGroup(-483455358)
                // The column stacks its children from the top and aligns them to the start edge.
                val columnPolicy = ColumnPolicies.columnPolicy(ArrangementSet.top, AlignmentSet.start, impl)
                impl.startGroup(-1323940314)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentLocals()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.g(columnModifier)
                // Checked once and reused for the row node: if the applier is not a NodeApplier,
                // Failures.invalidApplier is called before any node is emitted.
                val validApplier = impl.applier is NodeApplier
                if (!validApplier) {
                    Failures.invalidApplier()
                }
                impl.startNode()
                // On first composition a new layout node comes from nodeFactory; on later passes
                // the existing node is reused and only its values are updated.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setPolicy = androidx.compose.ui.node.k_2.f
                ComposeHelpers.setValue(impl, columnPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.k_2.e
                ComposeHelpers.setValue(impl, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                // The compound key hash is written only while inserting or when the stored slot
                // differs, so an unchanged recomposition skips the write.
                if (impl.inserting || impl.nextSlot() != columnKeyHash) {
                    LayoutSteps.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                LayoutSteps.materializeContent(impl, columnContent, impl, 0, 2058660585)

                // Row node
                val rowAlignment = AlignmentSet.centerVertically
                impl.startGroup(693286680)
                // The row places children from the start and centres them vertically, so the label
                // and the trailing icon share one centre line.
                val rowPolicy = RowPolicies.rowPolicy(ArrangementSet.start, rowAlignment, impl)
                impl.startGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocals()
                // The row gets the plain modifier; padding and the click handler stay on the
                // enclosing column.
                val rowContent = androidx.compose.ui.layout.a_2.g(baseModifier)
                if (!validApplier) {
                    Failures.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.setValue(impl, rowPolicy, setPolicy)
                ComposeHelpers.setValue(impl, rowLocals, setLocals)
                if (impl.inserting || impl.nextSlot() != rowKeyHash) {
                    LayoutSteps.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                LayoutSteps.materializeContent(impl, rowContent, impl, 0, 2058660585)

                // The TextHolder label is resolved to its display text through the composer before
                // it is drawn.
                val text = SharedUtils.resolveText(label, impl)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                }
                // Weight 1 with fill set lets the label take the width left after the row's
                // unweighted children are measured, which pushes the icon to the row's end.
                val weight = LayoutWeightElement(kotlin.ranges.f_2.d(1.0f, Float.MAX_VALUE), true)
                val textStyle = (impl.consume(AppTheme.localTypography) as TypographyScheme).bodyStyle
                val colorsLocal = AppTheme.localColors
                WidgetKit.text(
                    text,
                    weight,
                    (impl.consume(colorsLocal) as AppColorScheme).textColor,
                    textStyle,
                    null,
                    null,
                    null,
                    0,
                    false,
                    0,
                    null,
                    impl,
                    0,
                    0,
                    2032,
                )
                impl.startGroup(-1561385652)
                // The iconSpacing element and the 24f icon are emitted only when enabled is true;
                // a disabled row shows only its text.
                if (enabled) {
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.j(
                            baseModifier,
                            (impl.consume(spacingLocal) as AppSpacing).iconSpacing,
                        ),
                        impl,
                    )
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(baseModifier, 24f)
                    IconComposables.drawIcon(
                        ComposeHelpers.painterFor(2131230983, impl),
                        null,
                        iconModifier,
                        (impl.consume(colorsLocal) as AppColorScheme).iconColor,
                        impl,
                        440,
                        0,
                    )
                }
                // These closing calls must stay balanced against the groups and nodes opened
                // above, in reverse order; the last endGroup matches the group started just before
                // the enabled check.
                LayoutSteps.closeGroups(impl, false, false, true, false)
                LayoutSteps.closeGroups(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
        }
    }

    /**
     * Every branch does the same thing: p1 must be the composer and p2 a Number holding the
     * changed flags, or the casts throw; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                renderContent(p1 as ComposeContext, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                renderContent(p1 as ComposeContext, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                renderContent(p1 as ComposeContext, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                renderContent(p1 as ComposeContext, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(p1 as ComposeContext, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
