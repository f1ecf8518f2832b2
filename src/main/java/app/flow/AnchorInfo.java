/*
 * Immutable value of a resolved direction, a text offset and a selectable id, with value equality
 * over all three fields, a matching hash and a readable string form.
 */
package app.flow;

import text.ResolvedDirection;

import strings.StringUtil;

public final class AnchorInfo {
  public final ResolvedDirection direction;
  public final int offset;
  public final long selectableId;

  public AnchorInfo(ResolvedDirection direction, int offset, long selectableId) {
    this.direction = direction;
    this.offset = offset;
    this.selectableId = selectableId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AnchorInfo)) return false;
    AnchorInfo that = (AnchorInfo) o;
    return direction == that.direction &&
            offset == that.offset &&
            selectableId == that.selectableId;
  }

  @Override
  public int hashCode() {
    // The hash starts from the direction's hash times 31, folds the offset in through
    // StringUtil.combineHash, then adds the id's hash, so equal anchors hash alike because each
    // input is one of the compared fields.
    int result = direction.hashCode() * 31;
    result = StringUtil.combineHash(offset, result, 31);
    return Long.hashCode(selectableId) + result;
  }

  @Override
  public String toString() {
    return "AnchorInfo(direction=" + direction + ", offset=" + offset +
            ", selectableId=" + selectableId + ")";
  }
}
