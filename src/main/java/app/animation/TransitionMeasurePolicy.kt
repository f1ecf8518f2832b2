/*
 * Measures all children with the same constraints and looks up each child's ChildData parent data,
 * so that target children are measured before the rest. Width and height are each taken as the
 * largest among the children, separately. That size is stored in transitionData.sizeState, and the
 * placeables go to PlacementBlock. Each intrinsic query returns the largest value of that
 * intrinsic among the children, or 0 when there are none.
 */
package app.animation

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.NodeCoordinator
import geometry.IntSizes
import measuring.IntrinsicMeasurable
import measuring.MeasureResult
import measuring.MeasureScope
import measuring.Measurable
import measuring.Placeable
import unit.PackedSize

/**
 * Sizes the container to its largest child, measuring the target child first.
 */
class TransitionMeasurePolicy(
    val transitionData: AnimatedItemState
) : MeasurePolicy {
    /**
     * arr stays index-aligned with measurables. The first pass fills only target slots; the second
     * fills every slot still null, so each child is measured exactly once. For example, with three
     * children where only the middle one is the target, arr[1] is filled first, then arr[0] and
     * arr[2].
     */
    override fun measure(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        val measurablePlaceables = measurables.size
        val arr = arrayOfNulls<Placeable>(measurablePlaceables)
        val iterator = measurables.iterator()
        var i = 0
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val next = iterator.next()
            val parentData = next.parentData
            // A child whose parent data is not ChildData counts as not the target and waits for
            // the second pass.
            val isTarget = (parentData as? ChildData)?.isTarget ?: false
            if (isTarget) {
                arr[i] = next.measure(constraints)
            }
            i++
        }
        var i3 = 0
        val measurables2 = measurables.iterator()
        while (measurables2.hasNext()) {
            val next2 = measurables2.next()
            val arrIdx = i3 + 1
            if (arr[i3] == null) {
                arr[i3] = next2.measure(constraints)
            }
            i3 = arrIdx
        }
        var widest: Placeable? = null
        // With no children, widest stays null and width is 0.
        if (measurablePlaceables != 0) {
            widest = arr[0]
            val lastIndex = measurablePlaceables - 1
            if (lastIndex != 0) {
                var maxWidth = widest?.width ?: 0
                // The strict comparison keeps the earlier child on ties: widths 30, 50, 50 pick
                // index 1, with width 50.
                for (index in 1..lastIndex) {
                    val candidate = arr[index]
                    val candidateWidth = candidate?.width ?: 0
                    if (maxWidth < candidateWidth) {
                        widest = candidate
                        maxWidth = candidateWidth
                    }
                }
            }
        }
        val width = widest?.width ?: 0
        var tallest: Placeable? = null
        // Height is chosen independently, so it can come from a different child. A at 50x10 and B
        // at 30x60 give a 50x60 container.
        if (measurablePlaceables != 0) {
            tallest = arr[0]
            val lastIndex = measurablePlaceables - 1
            if (lastIndex != 0) {
                var maxHeight = tallest?.height ?: 0
                for (index in 1..lastIndex) {
                    val candidate = arr[index]
                    val candidateHeight = candidate?.height ?: 0
                    if (maxHeight < candidateHeight) {
                        tallest = candidate
                        maxHeight = candidateHeight
                    }
                }
            }
        }
        val height = tallest?.height ?: 0
        val mergedSize = IntSizes.of(width, height)
        // The merged size is published on every measure pass, before the layout result is
        // returned.
        transitionData.sizeState.value = PackedSize(mergedSize)
        return MeasureScope.layout(measureScope, width, height, PlacementBlock(arr, this, width, height))
    }

    /**
     * Starts from the first child's value and replaces it with each later, larger one. With one
     * child the loop is skipped, and an empty list gives null and therefore 0. num!! runs only
     * when the list has a second item, so num was already set from the first.
     */
    public override fun maxIntrinsicWidth(
        coordinator: NodeCoordinator,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val first = list.firstOrNull()
        var num = first?.maxIntrinsicWidth(i)
        val f = list.lastIndex
        var i2 = 1
        if (1 <= f) {
            while (true) {
                val measurable4 = list.get(i2)
                val integer2 = measurable4.maxIntrinsicWidth(i)
                if (integer2.compareTo(num!!) > 0) {
                    num = integer2
                }
                if (i2 == f) {
                    break
                }
                i2++
            }
        }
        return num ?: 0
    }

    /**
     * Follows the same pattern over minimum intrinsic widths and returns the largest minimum, e.g.
     * 20 and 35 give 35.
     */
    public override fun minIntrinsicWidth(
        coordinator: NodeCoordinator,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val first = list.firstOrNull()
        var num = first?.minIntrinsicWidth(i)
        val f = list.lastIndex
        var i2 = 1
        if (1 <= f) {
            while (true) {
                val measurable4 = list.get(i2)
                val integer2 = measurable4.minIntrinsicWidth(i)
                if (integer2.compareTo(num!!) > 0) {
                    num = integer2
                }
                if (i2 == f) {
                    break
                }
                i2++
            }
        }
        return num ?: 0
    }

    /**
     * Returns the largest max intrinsic height among the children, or 0 when there are none.
     */
    public override fun maxIntrinsicHeight(
        coordinator: NodeCoordinator,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val first = list.firstOrNull()
        var num = first?.maxIntrinsicHeight(i)
        val f = list.lastIndex
        var i2 = 1
        if (1 <= f) {
            while (true) {
                val measurable4 = list.get(i2)
                val integer2 = measurable4.maxIntrinsicHeight(i)
                if (integer2.compareTo(num!!) > 0) {
                    num = integer2
                }
                if (i2 == f) {
                    break
                }
                i2++
            }
        }
        return num ?: 0
    }

    /**
     * Returns the largest min intrinsic height among the children, so the tallest minimum wins.
     */
    public override fun minIntrinsicHeight(
        coordinator: NodeCoordinator,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        val first = list.firstOrNull()
        var num = first?.minIntrinsicHeight(i)
        val f = list.lastIndex
        var i2 = 1
        if (1 <= f) {
            while (true) {
                val measurable4 = list.get(i2)
                val integer2 = measurable4.minIntrinsicHeight(i)
                if (integer2.compareTo(num!!) > 0) {
                    num = integer2
                }
                if (i2 == f) {
                    break
                }
                i2++
            }
        }
        return num ?: 0
    }
}
