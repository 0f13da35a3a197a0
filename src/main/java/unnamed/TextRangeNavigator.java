/*
 * Finds line-sized text ranges next to an offset from the line layout in layoutResult, which must
 * be set before any call or an uninitialized-property exception is thrown. getRangeBefore takes
 * the offset's line, or the next one when the offset is not that line's Rtl-side offset.
 * getRangeAfter takes the offset's line, or the previous one when the offset is not one past its
 * Ltr-side offset. Both turn the chosen line into a range through getOffsetAtDirection, and empty
 * text gives null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextRangeNavigator extends TextSegmentIterator {
	public static TextRangeNavigator instance;
	public static final LineDirection rtlDirection = LineDirection.Rtl;
	public static final LineDirection ltrDirection = LineDirection.Ltr;
	public CellList layoutResult;

	@Override
	public final int[] getRangeBefore(int offset) {
		if (text().length() > 0 && offset < text().length()) {
			int lineStart;
			CellList currentLayout = layoutResult;
			LineDirection direction = rtlDirection;
			if (offset < 0) {
				if (currentLayout == null) {
					Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
					throw null;
				}
				lineStart = currentLayout.lines.lineForOffset(0);
			} else {
				if (currentLayout == null) {
					Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
					throw null;
				}
				int lineIdx = currentLayout.lines.lineForOffset(offset);
				int directionOffset = getOffsetAtDirection(lineIdx, direction);
				// In a left-to-right paragraph the Rtl-side offset is the line start. So an offset
				// at a line's first character keeps that line, and any other offset moves to the
				// next one; past the last line the result is null.
				if (directionOffset != offset) {
					lineIdx++;
				}
				lineStart = lineIdx;
			}
			CellList currentLayout2 = layoutResult;
			if (currentLayout2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
				throw null;
			}
			if (lineStart < currentLayout2.lines.lineCount) {
				// The range runs from the line's Rtl-side offset to one past its Ltr-side offset.
				return range(getOffsetAtDirection(lineStart, direction), getOffsetAtDirection(lineStart, ltrDirection) + 1);
			}
		}
		return null;
	}

	@Override
	public final int[] getRangeAfter(int offset) {
		// An offset of 0 or less gives null, and any offset beyond the text length uses the line
		// holding the text length.
		if (text().length() > 0 && offset > 0) {
			int length = text().length();
			CellList currentLayout = layoutResult;
			LineDirection direction = TextRangeNavigator.ltrDirection;
			int lineIdx;
			if (offset > length) {
				if (currentLayout == null) {
					Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
					throw null;
				}
				int length2 = text().length();
				lineIdx = currentLayout.lines.lineForOffset(length2);
			} else {
				if (currentLayout == null) {
					Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
					throw null;
				}
				lineIdx = currentLayout.lines.lineForOffset(offset);
				int directionOffset = getOffsetAtDirection(lineIdx, direction);
				// In a left-to-right paragraph the line is kept only when offset is one past
				// lineEnd minus 1. Otherwise the previous line is used, and a result below 0 gives
				// null.
				if (directionOffset + 1 != offset) {
					lineIdx--;
				}
			}
			if (lineIdx >= 0) {
				int lineStart = getOffsetAtDirection(lineIdx, rtlDirection);
				return range(lineStart, getOffsetAtDirection(lineIdx, direction) + 1);
			}
			return null;
		}
		return null;
	}

	/**
	 * The first argument is a line index. When the requested direction matches the paragraph
	 * direction at the line's start, the answer is lineEnd(line, false) minus 1; otherwise it is
	 * the line's start offset. So in a left-to-right paragraph Ltr gives the line's last offset
	 * and Rtl its first.
	 */
	public final int getOffsetAtDirection(int offset, LineDirection direction) {
		CellList currentLayout = layoutResult;
		if (currentLayout == null) {
			Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
			throw null;
		}
		int lineIdx = currentLayout.lineStart(offset);
		CellList currentLayout2 = layoutResult;
		if (currentLayout2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
			throw null;
		}
		LineDirection lineDirection = currentLayout2.paragraphDirection(lineIdx);
		CellList currentLayout3 = layoutResult;
		if (direction == lineDirection) {
			if (currentLayout3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
				throw null;
			}
			return currentLayout3.lines.lineEnd(offset, false) - 1;
		}
		if (currentLayout3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
			throw null;
		}
		return currentLayout3.lineStart(offset);
	}
}
