/*
 * Computes an anchor for one end of a selection by snapping the word around startOffset to the
 * line given by a lazy value. It reads the selection state's rtl flag and treats direction 1 of
 * its SelectionInfo as reversed. It takes the word range from the layout and replaces any word
 * bound lying on another line with that line's start or end. The result comes from the info's
 * anchorFor with one of the two snapped offsets.
 */
package app.flow;

import textlayout.TextLayout;
import textlayout.TextLayoutParams;
import textlayout.TextRange;

import lazy.LazyValue;

import kotlin.jvm.functions.Function0;

public final class SelectionOffsetProvider extends base.LambdaBase implements Function0 {
  public SelectionOffsetProvider(SelectionInfo dragHandleInfo, int startOffset, int endOffset, SelectionStateImpl selectionState, LazyValue upYDelta) {
    super(0);
    this.info = dragHandleInfo;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.state = selectionState;
    this.lazyOffset = upYDelta;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // The lazy value is read first, must yield a Number, and is used as a line index.
    int yDelta = ((Number) this.lazyOffset.getValue()).intValue();
    SelectionStateImpl selectionState = (SelectionStateImpl) this.state;
    boolean rtl = selectionState.rtl;
    int direction = selectionState.info.direction();
    // Reversed holds only when the state's selection runs from a larger start to a smaller end.
    boolean reversed = direction == 1;

    int textLength = this.startOffset;
    TextLayout layout = this.info.layout;
    final long textRange = layout.getWordRange(textLength);
    int unset = TextRange.unset;
    // the word range packs its start into the high and its end into the low 32 bits
    int startOffset = (int) (textRange >> 32);
    int startLine = layout.getLineForOffset(startOffset);

    TextLayoutParams params = layout.params;
    int newStart = startOffset;
    if (startLine != yDelta) {
      int lineStart;
      if (yDelta >= params.lineCount) {
        lineStart = layout.getLineStart(params.lineCount - 1);
      } else {
        lineStart = layout.getLineStart(yDelta);
      }

      newStart = lineStart;
    }

    int endOffset = (int) (textRange & 0xffffffffL);
    int newEnd = endOffset;
    if (layout.getLineForOffset(endOffset) != yDelta) {
      newEnd = yDelta >= params.lineCount
              ? layout.getLineEnd(params.lineCount - 1, false)
              : layout.getLineEnd(yDelta, false);
    }

    boolean startIsV = false;
    boolean startIsW = false;
    // These flags record whether the snapped start or the snapped end coincides with the stored
    // endOffset; the start match is checked first below.
    boolean endIsV = newStart == this.endOffset;
    boolean endIsW = newEnd == this.endOffset;

    AnchorInfo result;
    if (!endIsV && !endIsW) {
      // With rtl false and not reversed, startIsV stays false and startIsW is true whenever
      // startOffset is at or after the snapped start, which picks newEnd.
      startIsV = rtl ^ reversed && textLength > newEnd;
      if (!rtl ^ reversed && textLength >= newStart) {
        startIsW = true;
      }

      result = this.info.anchorFor((startIsV || startIsW) ? newEnd : newStart);
    } else if (endIsV) {
      result = this.info.anchorFor(newEnd);
    } else {
      result = this.info.anchorFor(newStart);
    }

    return result;
  }

  public final SelectionInfo info;
  public final int startOffset;
  public final int endOffset;
  public final SelectionState state;
  public final LazyValue lazyOffset;
}
