/*
 * Describes one selection by start and end offsets, a previous offset and the text layout they
 * index into. It resolves a direction at any offset from that layout and builds anchors that
 * always carry id 1. It also classifies the selection's orientation as an int and prints both ends
 * with their resolved directions.
 */
package app.flow;

import base.ComposeRuntimeChecks;

import text.ResolvedDirection;

import textlayout.TextLayout;

import strings.StringUtil;

public final class SelectionInfo {
  public final int end;
  public final TextLayout layout;
  public final int prevOffset;
  public final int start;

  public SelectionInfo(int start, int end, int prevOffset, TextLayout layout) {
    this.start = start;
    this.end = end;
    this.prevOffset = prevOffset;
    this.layout = layout;
  }

  public final AnchorInfo anchorFor(int offset) {
    ResolvedDirection direction = ComposeRuntimeChecks.resolveDirection(layout, offset);
    return new AnchorInfo(direction, offset, 1L);
  }

  /**
   * Returns 2 when start is before end, 1 when it is after and 3 when they are equal; start 4 and
   * end 9 give 2, while start 9 and end 4 give 1.
   */
  public final int direction() {
    int startOffset = start;
    int endOffset = end;
    int direction;
    if (startOffset < endOffset) {
      direction = 2;
    } else if (startOffset > endOffset) {
      direction = 1;
    } else {
      direction = 3;
    }

    return direction;
  }

  @Override
  public final String toString() {
    // The printed id is fixed at 1, matching the id anchorFor always uses.
    StringBuilder builder = new StringBuilder("SelectionInfo(id=1, range=(");
    int i = start;
    StringBuilder withStart = builder.append(i).append('-');
    TextLayout layout = this.layout;
    StringBuilder withStartDir = withStart.append(ComposeRuntimeChecks.resolveDirection(layout, i)).append(',');
    int e = end;
    return StringUtil.appendWithSuffix(
        withStartDir.append(e).append('-').append(ComposeRuntimeChecks.resolveDirection(layout, e)).append("), prevOffset="),
        prevOffset,
        ')');
  }
}
