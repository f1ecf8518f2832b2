/*
 * Holds a text field's selection as a packed Long and moves it for keyboard-style navigation: by
 * word, by paragraph, to line edges, and across lines. Layout queries take offsets mapped through
 * offsetMapping.toTransformed, and their results go back through toOriginal before setSelection
 * stores them. horizontalPosition.cachedX remembers the column for vertical moves:
 * getOffsetForLineMove fills it when it is empty, and each move* method clears it. Every move does
 * nothing on empty text, and layout-based moves leave the selection unchanged when layoutResult is
 * null.
 */
package app.flow

import androidx.compose.ui.text.AnnotatedString
import direction.TextDirectionKind
import geometry.OffsetMath
import helpers.ComposeHelpers
import text.LayoutResult
import text.RangeMath
import textinput.OffsetMap
import util.SharedUtils
import widgets.WidgetKit

abstract class TextFieldSelectionController(
    val value: AnnotatedString,
    val initialSelection: Long,
    val layoutResult: LayoutResult?,
    val offsetMapping: OffsetMap,
    val horizontalPosition: HorizontalPosition,
) {
    /**
     * Packed start and end of the current selection; the low half is read as the cursor by
     * getCursorPosition and by the text-based word moves.
     */
    var selection = initialSelection
    /**
     * Refers to the same AnnotatedString as value, so the lengths of both are used
     * interchangeably.
     */
    val visualText = value

    /**
     * Picks the line from the later selection edge, so with a range selected the result is the end
     * of the line holding the right edge; returns null when there is no layout.
     */
    fun getLineEnd(): Int? {
        val layoutResult = layoutResult ?: return null
        return offsetMapping.toOriginal(
            layoutResult.lineEnd(
                layoutResult.lineForOffset(offsetMapping.toTransformed(RangeMath.max(selection))),
                true
            )
        )
    }

    /**
     * Mirrors getLineEnd, using the earlier selection edge and lineStart.
     */
    fun getLineStart(): Int? {
        val layoutResult = layoutResult ?: return null
        return offsetMapping.toOriginal(
            layoutResult.lineStart(layoutResult.lineForOffset(offsetMapping.toTransformed(RangeMath.min(selection))))
        )
    }

    /**
     * Scans forward from the cursor: a boundary whose end is not past the position moves the
     * position on by one, and the first end beyond it is returned, mapped back to the original
     * text. For example, at position 4 a boundary ending at 4 retries at 5. Reaching the end of
     * the text returns its full length.
     */
    fun findNextWordEnd(): Int? {
        val layoutResult = layoutResult ?: return null
        val textLength = value.text.length
        var position = getCursorPosition()
        while (position < value.text.length) {
            val endBoundary = layoutResult.wordBoundary(position.coerceAtMost(visualText.text.length - 1))
            // the low 32 bits hold the boundary end
            val endVisualOffset = (endBoundary and 0xffffffffL).toInt()
            if (endVisualOffset <= position) {
                position += 1
            } else {
                return offsetMapping.toOriginal(endVisualOffset)
            }
        }
        return textLength
    }

    /**
     * Mirrors findNextWordEnd backward: a boundary start that is not before the position steps the
     * position down by one, and reaching position 0 returns 0.
     */
    fun findPreviousWordStart(): Int? {
        val layoutResult = layoutResult ?: return null
        var position = getCursorPosition()
        while (position > 0) {
            val startBoundary = layoutResult.wordBoundary(position.coerceAtMost(visualText.text.length - 1))
            // the high 32 bits hold the boundary start
            val startVisualOffset = (startBoundary shr 32).toInt()
            if (startVisualOffset >= position) {
                position -= 1
            } else {
                return offsetMapping.toOriginal(startVisualOffset)
            }
        }
        return 0
    }

    /**
     * Without a layout the text counts as left-to-right; otherwise only an Rtl paragraph direction
     * at the cursor counts as right-to-left.
     */
    fun isLtr(): Boolean {
        val layoutResult = layoutResult ?: return true
        return layoutResult.paragraphDirection(getCursorPosition()) != TextDirectionKind.Rtl
    }

    fun getOffsetForLineMove(layout: LayoutResult, lines: Int): Int {
        val cursorPos = getCursorPosition()
        if (horizontalPosition.cachedX == null) {
            horizontalPosition.cachedX = layout.cursorRect(cursorPos).left
        }
        val nextLine = layout.lineForOffset(cursorPos) + lines
        if (nextLine < 0) {
            return 0
        }
        if (nextLine >= layout.paragraphs.lineCount) {
            return visualText.text.length
        }
        // One unit above the line bottom keeps the hit-test point inside the target line rather
        // than on its border with the next line.
        val y = layout.lineBottom(nextLine) - 1
        val x = horizontalPosition.cachedX!!.toFloat()
        // When the remembered x lies past the line's far edge in reading direction, the result
        // snaps to the line end instead of hit-testing beyond the text.
        return if (isLtr() && x >= layout.lineRight(nextLine) || !isLtr() && x <= layout.lineLeft(nextLine)) {
            offsetMapping.toOriginal(layout.lineEnd(nextLine, true))
        } else {
            val offset = layout.offsetForPosition(OffsetMath.pack(x, y))
            offsetMapping.toOriginal(offset)
        }
    }

    /**
     * In left-to-right text, moving left takes the preceding break from the raw selection end; in
     * right-to-left text it takes the following break. A result of -1 leaves the selection
     * unchanged.
     */
    fun moveWordLeftByText() {
        horizontalPosition.cachedX = null
        if (visualText.text.length > 0) {
            if (isLtr()) {
                horizontalPosition.cachedX = null
                if (visualText.text.length > 0) {
                    val selectionOffset =
                        WidgetKit.precedingBreak((selection and 0xffffffffL).toInt(), visualText.text)
                    if (selectionOffset != -1) {
                        setSelection(selectionOffset, selectionOffset)
                    }
                }
            } else {
                horizontalPosition.cachedX = null
                if (visualText.text.length > 0) {
                    val selectionOffset =
                        WidgetKit.followingBreak((selection and 0xffffffffL).toInt(), visualText.text)
                    if (selectionOffset != -1) {
                        setSelection(selectionOffset, selectionOffset)
                    }
                }
            }
        }
    }

    /**
     * Like moveWordLeftByText but uses layout word boundaries: the previous word start in
     * left-to-right text, the next word end in right-to-left text; a null result leaves the
     * selection alone.
     */
    fun moveWordLeftByLayout() {
        horizontalPosition.cachedX = null
        if (visualText.text.length > 0) {
            if (isLtr()) {
                horizontalPosition.cachedX = null
                if (visualText.text.length > 0) {
                    val selectionOffset = findPreviousWordStart()
                    if (selectionOffset != null) {
                        setSelection(selectionOffset, selectionOffset)
                    }
                }
            } else {
                horizontalPosition.cachedX = null
                if (visualText.text.length > 0) {
                    val selectionOffset = findNextWordEnd()
                    if (selectionOffset != null) {
                        setSelection(selectionOffset, selectionOffset)
                    }
                }
            }
        }
    }

    /**
     * If paragraphEnd from the right edge returns that same offset, the cursor already sits at an
     * end, so the search restarts one character later: at 10 in a 20-character text the second
     * call uses 11. At the text's end no retry is made.
     */
    fun moveForwardToWordEnd() {
        horizontalPosition.cachedX = null
        if (visualText.text.length > 0) {
            val text = visualText.text
            var nextWordOffset = ComposeHelpers.paragraphEnd(RangeMath.max(selection), text)
            if (nextWordOffset == RangeMath.max(selection) && nextWordOffset != visualText.text.length) {
                nextWordOffset = ComposeHelpers.paragraphEnd(nextWordOffset + 1, visualText.text)
            }
            setSelection(nextWordOffset, nextWordOffset)
        }
    }

    /**
     * Mirrors moveForwardToWordEnd: at a start other than 0, the search restarts one character
     * earlier.
     */
    fun moveBackwardToWordStart() {
        horizontalPosition.cachedX = null
        if (visualText.text.length > 0) {
            val text = visualText.text
            var previousWordOffset = ComposeHelpers.paragraphStart(RangeMath.min(selection), text)
            if (previousWordOffset == RangeMath.min(selection) && previousWordOffset != 0) {
                previousWordOffset = ComposeHelpers.paragraphStart(previousWordOffset - 1, visualText.text)
            }
            setSelection(previousWordOffset, previousWordOffset)
        }
    }

    /**
     * Mirrors moveWordLeftByText with the following and preceding breaks swapped.
     */
    fun moveWordRightByText() {
        horizontalPosition.cachedX = null
        if (visualText.text.length > 0) {
            if (isLtr()) {
                horizontalPosition.cachedX = null
                if (visualText.text.length > 0) {
                    val selectionOffset =
                        WidgetKit.followingBreak((selection and 0xffffffffL).toInt(), visualText.text)
                    if (selectionOffset != -1) {
                        setSelection(selectionOffset, selectionOffset)
                    }
                }
            } else {
                horizontalPosition.cachedX = null
                if (visualText.text.length > 0) {
                    val selectionOffset =
                        WidgetKit.precedingBreak((selection and 0xffffffffL).toInt(), visualText.text)
                    if (selectionOffset != -1) {
                        setSelection(selectionOffset, selectionOffset)
                    }
                }
            }
        }
    }

    /**
     * Mirrors moveWordLeftByLayout: the next word end in left-to-right text, the previous word
     * start in right-to-left text.
     */
    fun moveWordRightByLayout() {
        horizontalPosition.cachedX = null
        if (visualText.text.length > 0) {
            if (isLtr()) {
                horizontalPosition.cachedX = null
                if (visualText.text.length > 0) {
                    val selectionOffset = findNextWordEnd()
                    if (selectionOffset != null) {
                        setSelection(selectionOffset, selectionOffset)
                    }
                }
            } else {
                horizontalPosition.cachedX = null
                if (visualText.text.length > 0) {
                    val selectionOffset = findPreviousWordStart()
                    if (selectionOffset != null) {
                        setSelection(selectionOffset, selectionOffset)
                    }
                }
            }
        }
    }

    /**
     * The visual start is the logical line start in left-to-right text and the logical line end in
     * right-to-left text; moveToLineEndVisual swaps the two.
     */
    fun moveToLineStartVisual() {
        horizontalPosition.cachedX = null
        if (visualText.text.length > 0) {
            if (isLtr()) {
                moveToLineStart()
            } else {
                moveToLineEnd()
            }
        }
    }

    fun moveToLineEndVisual() {
        horizontalPosition.cachedX = null
        if (visualText.text.length > 0) {
            if (isLtr()) {
                moveToLineEnd()
            } else {
                moveToLineStart()
            }
        }
    }

    fun moveToLineEnd() {
        horizontalPosition.cachedX = null
        if (visualText.text.length > 0) {
            val selectionOffset = getLineEnd()
            if (selectionOffset != null) {
                setSelection(selectionOffset, selectionOffset)
            }
        }
    }

    fun moveToLineStart() {
        horizontalPosition.cachedX = null
        if (visualText.text.length > 0) {
            val selectionOffset = getLineStart()
            if (selectionOffset != null) {
                setSelection(selectionOffset, selectionOffset)
            }
        }
    }

    /**
     * For example, an initial start of 3 and a current end of 8 give the range 3 to 8, whatever
     * the current start was; nothing changes on empty text.
     */
    fun extendSelectionFromAnchor() {
        if (visualText.text.length > 0) {
            // keeps the start of the initial selection and the end of the current one
            selection = SharedUtils.packRange(
                (initialSelection shr 32).toInt(),
                (selection and 0xffffffffL).toInt()
            )
        }
    }

    /**
     * Equal offsets give a collapsed cursor; every move here passes the same offset twice.
     */
    fun setSelection(startOffset: Int, endOffset: Int) {
        selection = SharedUtils.packRange(startOffset, endOffset)
    }

    /**
     * The cursor is the low half of the selection, mapped into the transformed text that the
     * layout uses; callers map any layout result back with toOriginal.
     */
    fun getCursorPosition(): Int = offsetMapping.toTransformed((selection and 0xffffffffL).toInt())
}
