package ui.lazy;

import O.o0_2;
import O.o1_2;
import O.r1_2;

import kotlin.ranges.IntRange;

public final class ScrollBoundsState implements o1_2 {
    public final int blockSize;
    public final int prefetchCount;
    public final o0_2 range;
    public int index;

    /**
     * The range covers the block containing index, widened by prefetchCount on each side. With
     * index 25, block 10 and prefetch 5 the bounds are 15 and 35. The lower bound is clamped to 0,
     * and a blockSize of 0 throws ArithmeticException.
     */
    public ScrollBoundsState(int index, int blockSize, int prefetchCount) {
        this.blockSize = blockSize;
        this.prefetchCount = prefetchCount;
        int previousIndexBlockStart = index / blockSize * blockSize;
        range = j5.s_2.E(
                kotlin.ranges.f_2.m(
                        Math.max(previousIndexBlockStart - prefetchCount, 0),
                        previousIndexBlockStart + blockSize + prefetchCount
                ),
                r1_2.a
        );
        this.index = index;
    }

    public void updateIndex(int newIndex) {
        // An unchanged index skips both the recompute and the state write.
        if (newIndex != index) {
            index = newIndex;
            int previousIndexBlockStart = index / blockSize * blockSize;
            final IntRange intRange = kotlin.ranges.f_2.m(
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
