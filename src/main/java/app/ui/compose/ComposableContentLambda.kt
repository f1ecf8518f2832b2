/*
 * Renders one of four composable bodies, chosen by caseIndex, from five untyped captured values p0
 * to p4; each body casts them to the types it needs. invoke unboxes the composer and change flags
 * and calls _render. Cases 0 and 2 pass the values on to other composables. Case 1 lays out a
 * full-width Column with an optional centred header Box above the body content. The last case
 * builds a form Column with a prompt, an input field, an error link and a Row of actions. Every
 * layout node follows one sequence: open groups, create or reuse the node, set measure policy,
 * locals and key hash, emit children, then close the groups.
 */
package app.ui.compose

import actions.FormActions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import components.Components
import form.FormState
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import links.LinkClickLambda
import resources.Strings
import app.theme2.AppTheme
import util.ComposerUtils

/** 2-arity composable lambda (Composer, int); [caseIndex] selects the body. */
class ComposableContentLambda(
    val p0: Any?, val p1: Any?, val p2: Any?,
    val p3: Any?, val p4: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    fun _render(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // When the two low change bits equal 0b10 and the composer reports skipping, the
                // whole body is skipped. For example, changed = 2 gives 2 and 3 = 2, so it may
                // skip, while changed = 3 gives 3 and renders.
                if ((changed and 0b11) == 0b10) {
                    val composer = composer as ComposerImpl
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // All five captured values must be non-null Function2 instances; a null or any
                // other type makes a cast throw here.
                SlotLayouts.ButtonRow(
                    p0 as Function2<*, *, *>,
                    p1 as Function2<*, *, *>,
                    p2 as Function2<*, *, *>,
                    p3 as Function2<*, *, *>,
                    p4 as Function2<*, *, *>,
                    composer,
                    384 /*0x180*/)
            }
            1 -> {
                if ((changed and 0b11) == 0b10) {
                    val composer = composer as ComposerImpl
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = Modifier.fillMaxWidth(1.0f)
                // header is the only nullable slot. When it is null, no header Box is emitted, but
                // its enclosing group still opens and closes.
                val header = p0 as Function2<*, *, *>?
                val panelState = p1 as BottomPanelState
                val onDismiss = p2 as Function0<*>
                val scope = p3 as CoroutineScope
                val body = p4 as Function3<Any?, Any?, Any?, Any?>
                val composer = composer as ComposerImpl
                // Column layout node
                composer.startReplaceableGroup(-483455358)
                // The Column's policy uses top arrangement and start alignment. The node
                // constructor and setters read below are reused for the nested header Box.
                val policy: MeasurePolicy = z.y_2.a(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.g(modifier)
                // Computed once and reused by the header Box check. When the applier is not an
                // Applier, the branch ends by throwing NullPointerException before any node is
                // started.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    Eh.n_2.k()
                    throw NullPointerException()
                }
                composer.startNode()
                // A new node is created only while inserting. On recomposition the node already at
                // this position is reused, so the group keys opened above must stay the same from
                // run to run.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                ComposeHelpers.set(composer, policy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                ComposeHelpers.set(composer, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written on insert, or when the remembered value
                // differs from the current hash, so an unchanged hash is not rewritten on every
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerUtils.updateNodeCompositeKey(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerUtils.updateLayoutBlock(composer, materializer, composer, 0, 2058660585)
                val columnScope = app.ui.content2.A_2.a
                // This group opens whether or not header is present, which keeps the slot table
                // the same shape in both cases.
                composer.startReplaceableGroup(-11289086)
                if (header != null) {
                    val descriptionLabel = androidx.compose.material3.d_2.j(2131820994, composer)
                    val primaryActionLabel = androidx.compose.material3.d_2.j(2131820995, composer)
                    val secondaryActionLabel = androidx.compose.material3.d_2.j(2131820997, composer)
                    val element = HorizontalAlignElement(Alignment.CenterHorizontally)
                    composer.startReplaceableGroup(-11288530)
                    // A change in any of the six inputs, or an empty slot on first composition,
                    // rebuilds the semantics block. Otherwise the remembered instance is reused.
                    val invalid = composer.changed(panelState) or composer.changed(primaryActionLabel) or
                        composer.changed(onDismiss) or composer.changed(secondaryActionLabel) or
                        composer.changedInstance(scope) or composer.changed(descriptionLabel)
                    var semanticsBlock = composer.rememberedValue()
                    if (invalid || semanticsBlock == Composer.Empty) {
                        semanticsBlock = z.t_2(panelState, primaryActionLabel, secondaryActionLabel, descriptionLabel, onDismiss, scope, 1)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                    composer.endReplaceableGroup()
                    // The header Box is centred horizontally and given semantics that merge
                    // descendants. Its properties are built from the three resolved strings, the
                    // panel state, the dismiss callback and the scope.
                    val headerModifier = element.semantics(true, properties)
                    // Box layout node around the header
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy: MeasurePolicy = z.r_2.c(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterializer = androidx.compose.ui.layout.a_2.g(headerModifier)
                    if (!hasApplier) {
                        Eh.n_2.k()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, boxPolicy, setMeasurePolicy)
                    ComposeHelpers.set(composer, boxLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposerUtils.updateNodeCompositeKey(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposerUtils.updateLayoutBlock(composer, boxMaterializer, composer, 0, 2058660585)
                    ComposerUtils.invokeContentAndEnd(header, composer, 0, false, true)
                    // Closes the Box's replaceable groups once the header content has been emitted
                    // inside it.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
                // The body gets the column scope as its first argument and 6 as its change flags.
                // It runs after the header group closes, so it is placed below the header in the
                // Column.
                body.invoke(columnScope, composer, 6)
                composer.endReplaceableGroup()
                ComposerUtils.endNodeGroups(composer, true, false, false)
            }
            2 -> {
                // This mask is 0b1011, so bit 2 is ignored. For example, changed = 6 (0b0110)
                // gives 0b0010 and may skip, while changed = 10 (0b1010) gives 0b1010 and renders.
                if ((changed and 0b1011) == 0b0010) {
                    val composer = composer as ComposerImpl
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // p0 is cast once and passed to all three calls; the other slots are cast where
                // they are used.
                val entry = p0 as V2.l_2
                O.s_2.b(entry, c.g_2(p2 as Y.u_2, entry, p3 as W2.m_2, 24), composer)
                G2.n_2.j(entry, p1 as X.e_2, l7.u_2.m0(composer, -497631156, ui2.Q_2(10, p4 as W2.l_2, entry)), composer, 456)
            }
            else -> {
                if ((changed and 0b1011) == 0b0010) {
                    val composer = composer as ComposerImpl
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val dimensLocal = AppTheme.LocalDimens
                val composer = composer as ComposerImpl
                // Padding, column spacing and the later row spacing all come from the same theme
                // dimensions local, read through the composer.
                val modifier = Modifier.padding(composer.consume(dimensLocal).contentPadding)
                val columnArrangement = Arrangement.spacedBy(composer.consume(dimensLocal).columnSpacing)
                val focusRequester = p0 as FocusRequester
                val formState = p1 as FormState
                val queryState = p2 as MutableState<*>
                val message = p3 as AnnotatedString
                val onMessageClick = p4 as Function1<*, *>
                // Column layout node
                composer.startReplaceableGroup(-483455358)
                val policy: MeasurePolicy = z.y_2.a(columnArrangement, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.g(modifier)
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    Eh.n_2.k()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                ComposeHelpers.set(composer, policy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                ComposeHelpers.set(composer, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerUtils.updateNodeCompositeKey(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerUtils.updateLayoutBlock(composer, materializer, composer, 0, 2058660585)
                Components.TextBody(Strings.resolve(2131821174, composer), null, composer, 0, 2)
                val fieldModifier = Modifier.focusRequester(focusRequester).fillMaxWidth(1.0f)
                val label = Strings.resolve(2131820739, composer)
                // The field shows an error exactly when formState.error is non-null. The same test
                // gates the link text below, so the two appear together.
                val isError = formState.error != null
                // queryState must hold a String, otherwise the cast throws. The value is read
                // during composition, so changing it recomposes this body.
                val query = queryState.value as String
                composer.startReplaceableGroup(987777340)
                val queryChanged = composer.changed(queryState)
                var onQueryChange = composer.rememberedValue()
                // The change handler is rebuilt only when the queryState instance itself changes
                // or nothing is remembered yet, so changes to the value alone reuse the same
                // handler.
                if (queryChanged || onQueryChange == Composer.Empty) {
                    onQueryChange = androidx.compose.foundation.text.l_2(queryState, 3)
                    composer.updateRememberedValue(onQueryChange)
                }
                val onValueChange = onQueryChange as Function1<*, *>
                composer.endReplaceableGroup()
                Components.InputField(fieldModifier, query, label, null, 0L, 0.0f, 0.0f, null, null, onValueChange, false, isError, null, null,
                    false, composer, 0, 0, 30200)
                composer.startReplaceableGroup(987777386)
                // The group around the error link opens and closes even when there is no error,
                // which keeps the slot layout fixed.
                if (formState.error != null) {
                    val style = composer.consume(AppTheme.LocalTypography).caption
                    val color = composer.consume(AppTheme.LocalColors).accent
                    composer.startReplaceableGroup(987777620)
                    val linkChanged = composer.changed(message) or composer.changedInstance(onMessageClick)
                    var onLinkClick = composer.rememberedValue()
                    // A new LinkClickLambda is remembered whenever the message or the click
                    // callback instance changes; otherwise the earlier one is passed to LinkText.
                    if (linkChanged || onLinkClick == Composer.Empty) {
                        onLinkClick = LinkClickLambda(message, onMessageClick, 1)
                        composer.updateRememberedValue(onLinkClick)
                    }
                    val onClick = onLinkClick as Function1<*, *>
                    composer.endReplaceableGroup()
                    Components.LinkText(message, null, color, style, null, null, null, 0, false, 0, null, onClick, composer, 0, 0, 2034)
                }
                composer.endReplaceableGroup()
                // Row spacing is read after the optional link, so the Row is emitted as the
                // Column's last child.
                val rowArrangement = Arrangement.spacedBy(composer.consume(dimensLocal).rowSpacing)
                // Row layout node
                composer.startReplaceableGroup(693286680)
                val rowPolicy: MeasurePolicy = z.n0_2.a(rowArrangement, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterializer = androidx.compose.ui.layout.a_2.g(Modifier)
                if (!hasApplier) {
                    Eh.n_2.k()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, rowPolicy, setMeasurePolicy)
                ComposeHelpers.set(composer, rowLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposerUtils.updateNodeCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposerUtils.updateLayoutBlock(composer, rowMaterializer, composer, 0, 2058660585)
                // The action row reads queryState.value again, so it gets the current query, and
                // it shares onMessageClick with the error link.
                FormActions.ActionRow(z.p0_2.a, queryState.value as String, formState, onMessageClick, composer, 518)
                // Two identical calls, one for each layout node opened in this case: the Row ends
                // first, then the Column.
                ComposerUtils.endLayoutGroups(composer, false, true, false, false)
                ComposerUtils.endLayoutGroups(composer, false, true, false, false)
            }
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // changed may be any Number and is converted to Int. The method returns Unit whatever
        // _render does.
        _render(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
