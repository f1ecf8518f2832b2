/*
 * Snapshot State holding an IntRange of indices around the block that contains the current index,
 * widened by prefetchCount on each side and clamped at zero below.
 */
package ui.lazy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.ranges.IntRange;

public final class ScrollBoundsState implements State {
    public final int blockSize;
    public final int prefetchCount;
    public final MutableState range;
    public int index;

    public ScrollBoundsState(int index, int blockSize, int prefetchCount) {
        this.blockSize = blockSize;
        this.prefetchCount = prefetchCount;
        // Rounds down to the block start; blockSize must not be zero, or the division throws. With
        // index 25, blockSize 10 and prefetchCount 3 the start is 20 and the range is 17 until 33,
        // covering 17 to 32; index 1 gives 0 until 13.
        int previousIndexBlockStart = index / blockSize * blockSize;
        range = SnapshotStateKt.mutableStateOf(
                kotlin.ranges.RangesKt.until(
                        Math.max(previousIndexBlockStart - prefetchCount, 0),
                        previousIndexBlockStart + blockSize + prefetchCount
                ),
                SnapshotStateKt.structuralEqualityPolicy()
        );
        this.index = index;
    }

    public void updateIndex(int newIndex) {
        // Unchanged indices skip all work. A move within the same block rebuilds an equal range,
        // which the structural equality policy does not count as a change.
        if (newIndex != index) {
            index = newIndex;
            int previousIndexBlockStart = index / blockSize * blockSize;
            final IntRange intRange = kotlin.ranges.RangesKt.until(
                            Math.max(previousIndexBlockStart - prefetchCount, 0),
                            previousIndexBlockStart + blockSize + prefetchCount
                    );
            range.setValue(intRange);
        }
    }

    @Override public Object getValue() {
        return range.getValue();
    }
}
