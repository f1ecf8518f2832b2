/*
 * Several unrelated zero-argument callbacks live in one class: the integer tag passed at
 * construction picks which body runs, and each body casts the three untyped slots to the types it
 * expects. invoke runs the bodies that return a value: building item providers, computing a
 * bring-into-view rectangle, expanding a sheet, computing a scroll fraction, resolving a Java
 * generic supertype and parsing a message from a byte stream. Tags 4 to 7, 9 and 10 go through
 * invokeUnit, which mutates state or dispatches events and yields Unit. If a tag is paired with
 * slot values of the wrong types, the body fails with a ClassCastException at its first cast. The
 * object keeps no state beyond its constructor arguments, so invoking it repeatedly reruns the
 * same body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layout

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.O_2
import androidx.compose.ui.node.T_2
import androidx.compose.ui.platform.AbstractComposeView
import app.elneto.EvvoFenTipsViewState
import app.elneto.NextTipClick
import app.elneto.TipsDoneClick
import app.ui.screens.ConstrainBlockScope
import app.ui.screens.ConstraintMeasurer
import app.ui.screens.ConstraintParentData
import app.ui.screens.ConstraintState
import app.util.AttachStateListener
import app.util.collections.ArrayUtils
import app.util.collections.CollectionUtils
import app.util.collections.ListUtils
import bringintoview.ResponderNode
import components.ComponentsHolder
import deserialization.DeserializerSetup
import prinevel.DoneButtonClick
import prinevel.FlowPagesState
import prinevel.NextButtonClick
import itemkeys.RangedKeyMap
import lambdas.FloatCell
import lambdas.LambdaBase
import launching.CoroutineLauncher
import measure.LayoutChild
import offsets.OffsetBits
import pagecontent.PageContent
import paging.PageItemProvider
import paging.PagingState
import pooling.ContainerListener
import proto.BaseParser
import proto.MessageParser
import reflection.ReflectUtils
import reflection.ReflectedClass
import reflection.ReflectedType
import reflection.ReflectionError
import runtime.OffsetPacker
import runtime.TaskScope
import scrolling.ScrollNode
import sheet.ExpandSheetTask
import sheet.OffsetSource
import sheet.OffsetSourceImpl
import sheet.SheetController
import sheet.SheetPosition
import sizes.SizeChecks
import state.AlphaState
import symbols.ClassSymbol
import types.ExerciseSpec
import java.io.ByteArrayInputStream

/**
 * Several merged lambdas in one class; [tag] selects which body runs.
 */
class SwitchLambda(val second: Any?, val first: Any?, val third: Any?, val tag: Int) :
    Function0<Any?>,
    LambdaBase(0) {

        /**
         * Builds the tag 8 scroll-fraction callback; the moment key goes into first, not second,
         * because the tag 8 body reads it from that slot.
         */
        constructor(momentKey: MomentKey, second: AlphaState, third: AlphaState) : this(second, momentKey, third, 8)

        /**
         * The tag decides which branch runs, and any tag not matched explicitly (below 0 or above
         * 11) falls through to the message-parsing branch.
         */
        override fun invoke(): Any? {
            when (this.tag) {
                0 -> {
                    // The state values are read at invoke time, not at construction, so each call
                    // sees the current map and range.
                    val itemKindSwitchMap = (this.second as AlphaState).value as ItemKindSwitchMap
                    val momentKey = this.first as MomentKey
                    return FetchWeekContinuation(
                        momentKey,
                        itemKindSwitchMap,
                        this.third as ItemProviderScope,
                        RangedKeyMap(momentKey.position.rangeState.value as IntRange, itemKindSwitchMap),
                    )
                }

                // The third slot is invoked on every call, so the page count passed to
                // PageItemProvider can change between invocations.
                1 -> {
                    return PageItemProvider(
                        (this.second as AlphaState).value as PageContent,
                        (this.first as AlphaState).value as Function1<*, *>,
                        ((this.third as Function0<*>).invoke() as Number).toInt(),
                    )
                }

                // When no local rectangle can be computed this returns null; otherwise it returns
                // the rectangle moved by the scroll node's relocation offset.
                2 -> {
                    val responderNode = this.second as ResponderNode
                    val coordinates = this.first as LayoutCoordinates
                    val function0 = this.third as Function0<*>
                    val rect = ResponderNode.localRect(responderNode, coordinates, function0)
                    if (rect == null) {
                        return null
                    }
                    val scrollNode = responderNode.responder as ScrollNode
                    // The double negation means this throws exactly when the scroll node's
                    // viewport size equals 0L.
                    if (!(!SizeChecks.areEqual(
                            scrollNode.viewportSize,
                            0L
                        ))
                    ) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString())
                    }
                    val relocation = scrollNode.relocationOffset(scrollNode.viewportSize, rect)
                    // Both components of the relocation are negated before packing, so the
                    // returned rectangle is moved opposite to the offset relocationOffset reports.
                    return rect.f(OffsetPacker.pack(-OffsetBits.x(relocation), -OffsetBits.y(relocation)))
                }

                // The change is confirmed against the controller in second, while the launched
                // ExpandSheetTask acts on the controller in third.
                3 -> {
                    val sheetController = this.second as SheetController
                    if (sheetController.anchoredState.confirmValueChange.invoke(SheetPosition.Expanded) as Boolean) {
                        CoroutineLauncher.launch(
                            this.first as TaskScope,
                            null,
                            null,
                            ExpandSheetTask(this.third as SheetController, null),
                            3,
                        )
                    }
                    // This returns true whether or not confirmValueChange allowed the expansion.
                    return true
                }

                // These tags have no result, so they share invokeUnit and report Unit.
                4, 5, 6, 7, 9, 10 -> {
                    this.invokeUnit()
                    return Unit
                }

                // Returns 0 when there are no items or the first visible item is null; otherwise
                // returns visible items minus the clipped parts at both ends, divided by the total
                // item count.
                8 -> {
                    val momentKey = this.first as MomentKey
                    val alphaState = this.second as AlphaState
                    val alphaState2 = this.third as AlphaState
                    val statisticsEmitContinuation = momentKey.layoutInfo() as StatisticsEmitContinuation
                    var fraction = 0.0f
                    if (statisticsEmitContinuation.totalItemsCount != 0) {
                        val expandableColumnScope = alphaState.value as ExpandableColumnScope?
                        if (expandableColumnScope != null) {
                            val n = expandableColumnScope.size
                            // Example: a first item of size 100 at offset -20 gives leading = 0.2,
                            // meaning one fifth of it is scrolled out; a size of 0 gives no
                            // clipping instead of a division by zero.
                            val leading = if (n == 0) 0.0f else -expandableColumnScope.offset.toFloat() / n
                            val list = statisticsEmitContinuation.visibleItems
                            val expandableColumnScope2 = ListUtils.last(list) as ExpandableColumnScope
                            val n2 = expandableColumnScope2.size
                            if (n2 != 0) {
                                // Example: a last item of size 100 at offset 400 with viewportEnd
                                // 450 gives 0.5 visible and trailing 0.5; a zero size leaves
                                // fraction at 0, so trailing becomes 1.
                                fraction = (statisticsEmitContinuation.viewportEnd - expandableColumnScope2.offset)
                                    .toFloat() / n2
                            }
                            val trailing = 1.0f - fraction
                            // Continuing the example with 5 visible items, the flag set and 20
                            // items in total: (5 - 1 - 0.2 - 0.5) / 20 = 0.165.
                            fraction = (list.size - (if (alphaState2.value as Boolean) 1 else 0) - leading - trailing) /
                                statisticsEmitContinuation.totalItemsCount
                        }
                    }
                    return fraction
                }

                // Finds the Java generic type for the supertype that exerciseSpec names, taken
                // from the class held in the third slot.
                11 -> {
                    val exerciseSpec = this.second as ExerciseSpec
                    val classifier = exerciseSpec.kotlinType().classifier()
                    if (classifier !is ClassSymbol) {
                        throw ReflectionError("Supertype not a class: $classifier")
                    }
                    val superClass = ReflectUtils.toJavaClass(classifier)
                    if (superClass != null) {
                        val reflectedClass = this.third as ReflectedClass
                        val type = if ((reflectedClass.jClass.superclass == superClass)) {
                            reflectedClass.jClass.genericSuperclass
                        } else {
                            // Java keeps getInterfaces and getGenericInterfaces in the same order,
                            // so the index found here selects the matching generic interface.
                            val index = ArrayUtils.indexOf(reflectedClass.jClass.interfaces, superClass)
                            if (index < 0) {
                                throw ReflectionError("No superclass of ${this.first as ReflectedType} in Java reflection for $classifier")
                            }
                            reflectedClass.jClass.genericInterfaces[index]
                        }
                        return type
                    }
                    // This is reached when the classifier has no Java class, so no generic type
                    // can be looked up for it.
                    throw ReflectionError("Unsupported superclass of ${this.first as ReflectedType}: $classifier")
                }

                else -> {
                    val parser = this.second as MessageParser
                    val stream = this.first as ByteArrayInputStream
                    // The extension registry comes from the components holder's deserialization
                    // setup and is passed to the parser with the stream.
                    val extensions = ((this.third as ComponentsHolder).deserialization.setup as DeserializerSetup).extensions
                    return (parser as BaseParser).parse(stream, extensions)
                }
            }
        }

        /**
         * The else branch handles tag 10, and also any other tag that reaches this method
         * directly.
         */
        fun invokeUnit() {
            when (this.tag) {
                4 -> {
                    val passDelegate = this.second as androidx.compose.ui.node.L_2
                    val layoutDelegate = passDelegate.Q
                    layoutDelegate.j = 0
                    val children = layoutDelegate.a.q()
                    val count = children.size
                    if (count > 0) {
                        val content = children.content
                        var index = 0
                        // Before the middle step, each child's previous v is saved in i and v is
                        // reset to Integer.MAX_VALUE; the second pass compares the two.
                        do {
                            val childDelegate = (content[index] as LayoutNode).Q.p!!
                            childDelegate.i = childDelegate.v
                            childDelegate.v = Integer.MAX_VALUE
                            if (childDelegate.w == 2) {
                                childDelegate.w = 3
                            }
                            index++
                        } while (index < count)
                    }
                    // The K calls with f_2.c and f_2.d bracket everything between them in this
                    // order.
                    passDelegate.K(androidx.compose.ui.node.f_2.c)
                    val coordinator = passDelegate.f().Z
                    if (coordinator != null) {
                        // The coordinator's i value is copied to every child's outer coordinator
                        // before the middle call, and reset to false after it.
                        val flag = coordinator.i
                        val nodes = (this.third as O_2).a.l()
                        for (nodeIndex in 0 until nodes.size) {
                            val childCoordinator = (nodes[nodeIndex] as LayoutNode).outerCoordinator.I0()
                            if (childCoordinator != null) {
                                childCoordinator.i = flag
                            }
                        }
                    }
                    (this.first as T_2).u0().d()
                    if (passDelegate.f().Z != null) {
                        val nodes2 = (this.third as O_2).a.l()
                        for (nodeIndex in 0 until nodes2.size) {
                            val childCoordinator = (nodes2[nodeIndex] as LayoutNode).outerCoordinator.I0()
                            if (childCoordinator != null) {
                                childCoordinator.i = false
                            }
                        }
                    }
                    val children2 = passDelegate.Q.a.q()
                    val count2 = children2.size
                    if (count2 > 0) {
                        val content2 = children2.content
                        var index2 = 0
                        do {
                            val childDelegate = (content2[index2] as LayoutNode).Q.p!!
                            val previous = childDelegate.i
                            val current = childDelegate.v
                            // r0() runs only for children whose v was not assigned again by the
                            // middle step and was not already Integer.MAX_VALUE beforehand.
                            if (previous != current && current == Integer.MAX_VALUE) {
                                childDelegate.r0()
                            }
                            index2++
                        } while (index2 < count2)
                    }
                    passDelegate.K(androidx.compose.ui.node.f_2.d)
                }

                5 -> {
                    // Tears down both registrations: the attach-state listener on the view and the
                    // container listener held for that view.
                    val abstractComposeView = this.second as AbstractComposeView
                    abstractComposeView.removeOnAttachStateChangeListener(this.first as AttachStateListener)
                    val listener = this.third as ContainerListener
                    CoroutineLauncher.listenerHolder(abstractComposeView).listeners.remove(listener)
                }

                // For each child, the constraint block runs in a fresh scope, and the tasks it
                // queued are then applied to the constraint state.
                6 -> {
                    val list = this.second as List<*>
                    val constraintState = this.first as ConstraintState
                    val measurer = this.third as ConstraintMeasurer
                    var index = 0
                    val lastIndex = list.size - 1
                    if (lastIndex >= 0) {
                        while (true) {
                            val nextIndex = index + 1
                            // The as? cast yields null for children that lack constraint parent
                            // data.
                            val parentData = (list[index] as LayoutChild).parentData() as? ConstraintParentData
                            if (parentData != null) {
                                val scope = ConstrainBlockScope(parentData.ref.id)
                                parentData.block.invoke(scope)
                                for (function1 in scope.tasks) {
                                    function1.invoke(constraintState)
                                }
                            }
                            // Null entries are added too, so parentDataList stays index-aligned
                            // with the child list.
                            measurer.parentDataList.add(parentData)
                            if (nextIndex > lastIndex) {
                                break
                            }
                            index = nextIndex
                        }
                    }
                }

                // Writes start minus the third cell's value into the holder's offset state, but
                // only when that value differs from what is stored.
                7 -> {
                    val source = this.second as OffsetSource?
                    val holder = if (source != null) (source as OffsetSourceImpl).holder else null
                    val current = if (holder != null) holder.offsetState.floatValue() else null
                    val start = this.first as FloatCell
                    val delta = start.value - (this.third as FloatCell).value
                    // A null current also passes this test, but then the target is null too, so
                    // nothing is written.
                    if (current == null || current != delta) {
                        val target = if (source != null) (source as OffsetSourceImpl).holder else null
                        if (target != null) {
                            target.offsetState.updateFloatValue(start.value - (this.third as FloatCell).value)
                        }
                    }
                }

                // Example: with 3 tips the last index is 2, so pages 0 and 1 send NextTipClick and
                // page 2 sends TipsDoneClick; an empty list always sends done.
                9 -> {
                    val function1 = this.second as Function1<Any?, Unit>
                    val evvoFenTipsViewState = this.first as EvvoFenTipsViewState
                    function1.invoke(if ((this.third as PagingState).position.pageState.intValue() < CollectionUtils.lastIndex(evvoFenTipsViewState.tips)) NextTipClick else TipsDoneClick)
                }

                else -> {
                    // This uses the same rule as tag 9, applied to flow pages, and sends
                    // NextButtonClick or DoneButtonClick.
                    val function12 = this.second as Function1<Any?, Unit>
                    val flowPagesState = this.first as FlowPagesState
                    function12.invoke(if ((this.third as PagingState).position.pageState.intValue() < CollectionUtils.lastIndex(flowPagesState.pages)) NextButtonClick else DoneButtonClick)
                }
            }
        }
    }
