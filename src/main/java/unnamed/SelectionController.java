/*
 * Holds a text field's value, selection, layout and offset mapper, and computes cursor moves from
 * them. selectionRange packs two ints into a long. The code reads the low 32 bits as the cursor
 * end and, in updateSelectionEnd, the high 32 bits as the anchor. Offsets pass through density's
 * toOriginal before layout queries and toTransformed after. Horizontal moves clear
 * cursorState.cachedX, while getOffsetForHorizontal fills it and reuses it. Each move ends in
 * setSelection with a collapsed range.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SelectionController {
   /**
    * Its text length bounds the forward search in getNextLineOffset.
    */
   public StyledText previousTextFieldValue;
   /**
    * Its high 32 bits supply the anchor kept by updateSelectionEnd.
    */
   public long previousSelection;
   public CellList textLayoutResult;
   public OffsetMapper density;
   public CursorState cursorState;
   public long selectionRange;
   public StyledText textFieldValue;
   public EditorValue textLayoutInput;
   public Measured textLayoutProxy;

   /**
    * A collapsed selection yields the single command from path, or null. Otherwise it yields an
    * empty commit followed by a collapse at the selection's smaller offset.
    */
   public final List getSelectionHighlightPaths(Function1 path) {
      if (TextRanges.isCollapsed(this.selectionRange)) {
         EditCommand command = (EditCommand) path.invoke(this);
         return command != null ? CollectionsKt.listOf(command) : null;
      } else {
         EditCommand[] commands = new EditCommand[2];
         commands[0] = new CommitTextCommand("", 0);
         commands[1] = new SetSelectionCommand(TextRanges.min(this.selectionRange), TextRanges.min(this.selectionRange));
         return CollectionsKt.listOf(commands);
      }
   }

   /**
    * Returns an offset, not a coordinate. The selection's smaller end is mapped to the original
    * text, its line is found, and that line's start is mapped back. There is no result without a
    * layout.
    */
   public final Integer getCursorLineStartX() {
      OffsetMapper mapper = this.density;
      CellList layoutResult = this.textLayoutResult;
      if (layoutResult != null) {
         LineMetrics lines = layoutResult.lines;
         return mapper.toTransformed(lines.lineStart(lines.lineForOffset(mapper.toOriginal(TextRanges.min(this.selectionRange)))));
      }
      return null;
   }

   /**
    * Uses the selection's larger end and the end of its line. The true argument is passed to
    * lineEnd as given.
    */
   public final Integer getCursorLineEndX() {
      OffsetMapper mapper = this.density;
      CellList layoutResult = this.textLayoutResult;
      if (layoutResult != null) {
         int offset = mapper.toOriginal(TextRanges.max(this.selectionRange));
         return mapper.toTransformed(layoutResult.lines.lineEnd(layoutResult.lines.lineForOffset(offset), true));
      }
      return null;
   }

   /**
    * Walks forward from the cursor. Each offset is clamped to the last index of textFieldValue,
    * and the end of its word boundary (low 32 bits) is read. The first end past the offset is
    * returned mapped. For example, if the end at 3 is 3, the walk tries 4; if the end there is 7,
    * it returns toTransformed(7).
    */
   public final Integer getNextLineOffset() {
      CellList layoutResult = this.textLayoutResult;
      if (layoutResult != null) {
         int offset = this.getCursorOffset();

         while (offset < this.previousTextFieldValue.text.length()) {
            int lastIndex = this.textFieldValue.text.length() - 1;
            long boundary = layoutResult.getWordBoundary(offset <= lastIndex ? offset : lastIndex);
            int end = (int) (boundary & 4294967295L);
            if (end <= offset) {
               ++offset;
               continue;
            }

            return this.density.toTransformed(end);
         }

         // When no end past the cursor is found before the length of previousTextFieldValue, that
         // length is returned.
         return this.previousTextFieldValue.text.length();
      } else {
         return null;
      }
   }

   /**
    * Mirrors getNextLineOffset, walking backward and taking the boundary start from the high 32
    * bits. It returns 0 when no earlier start is found.
    */
   public final Integer getPreviousLineOffset() {
      CellList layoutResult = this.textLayoutResult;
      if (layoutResult != null) {
         int offset = this.getCursorOffset();

         while (offset > 0) {
            int lastIndex = this.textFieldValue.text.length() - 1;
            long boundary = layoutResult.getWordBoundary(offset <= lastIndex ? offset : lastIndex);
            int start = (int) (boundary >> 32);
            if (start >= offset) {
               --offset;
               continue;
            }

            return this.density.toTransformed(start);
         }

         return 0;
      } else {
         return null;
      }
   }

   /**
    * Returns true when the direction at the cursor is anything other than Rtl. With no layout,
    * null compares unequal, so the result is also true.
    */
   public final boolean isRtlAtCursor() {
      CellList layoutResult = this.textLayoutResult;
      return (layoutResult != null ? layoutResult.getDirection(this.getCursorOffset()) : null) != LineDirection.Rtl;
   }

   public final int getOffsetForHorizontal(CellList layoutResult, int lineOffset) {
      int cursorOffset = this.getCursorOffset();
      CursorState state = this.cursorState;
      if (state.cachedX == null) {
         state.cachedX = layoutResult.getCursorRect(cursorOffset).left;
      }

      LineMetrics lines = layoutResult.lines;
      int targetLine = lines.lineForOffset(cursorOffset) + lineOffset;
      if (targetLine < 0) {
         return 0;
      } else if (targetLine >= lines.lineCount) {
         return this.textFieldValue.text.length();
      } else {
         // The point sits one unit above the line's bottom, so it falls inside the target line.
         float targetY = lines.getLineBottom(targetLine) - 1.0F;
         Number crossAxisDesiredPosition = state.cachedX;
         float targetX = crossAxisDesiredPosition.floatValue();
         // When the cached x lies past the line's edge on the side chosen by isRtlAtCursor, the
         // line end is returned instead of hit-testing.
         if (this.isRtlAtCursor() && targetX >= layoutResult.getLineRight(targetLine) || !this.isRtlAtCursor() && targetX <= layoutResult.getLineLeft(targetLine)) {
            return lines.lineEnd(targetLine, true);
         } else {
            long packedX = Float.floatToRawIntBits(crossAxisDesiredPosition.floatValue());
            // The position packs x into the high 32 bits and y into the low 32 bits, as
            // getOffsetForPosition reads it.
            int offset = lines.getOffsetForPosition(Float.floatToRawIntBits(targetY) & 4294967295L | packedX << 32);
            return this.density.toTransformed(offset);
         }
      }
   }

   /**
    * Moves the cursor by lineDelta visible heights from its top. With no inner or outer
    * coordinates, the bounds fall back to FloatRect.ZERO. For example, a height of 400 with
    * lineDelta -1 and top 950 gives y = 550, with x kept at the cursor's left.
    */
   public final int getOffsetForDrag(Measured layoutInput, int lineDelta) {
      OffsetMapper mapper = this.density;
      Coordinates inner = layoutInput.innerCoordinates;
      CellList layoutResult = layoutInput.layoutResult;
      FloatRect visibleBounds;
      if (inner != null) {
         Coordinates outer = layoutInput.outerCoordinates;
         if (outer != null) {
            visibleBounds = outer.boundsOf(inner, true);
         } else {
            visibleBounds = null;
         }
         if (visibleBounds == null) {
            visibleBounds = FloatRect.ZERO;
         }
      } else {
         visibleBounds = FloatRect.ZERO;
      }

      long selection = this.textLayoutInput.selection;
      FloatRect cursorRect = layoutResult.getCursorRect(mapper.toOriginal((int) (selection & 4294967295L)));
      float left = cursorRect.left;
      float top = cursorRect.top;
      // move by whole visible heights
      float targetY = Float.intBitsToFloat((int) (visibleBounds.getSize() & 4294967295L)) * lineDelta + top;
      long packedX = Float.floatToRawIntBits(left);
      long position = Float.floatToRawIntBits(targetY) & 4294967295L | packedX << 32;
      return mapper.toTransformed(layoutResult.lines.getOffsetForPosition(position));
   }

   public final void moveToNextWordEnd() {
      this.cursorState.cachedX = null;
      String text = this.textFieldValue.text;
      if (text.length() > 0) {
         // Starts from the selection's smaller end. If the cursor is already at a word end and not
         // at the text end, the search restarts one character later, so the move always advances.
         int offset = WordBoundaries.findWordEnd(text, TextRanges.min(this.selectionRange));
         if (offset == TextRanges.min(this.selectionRange) && offset != text.length()) {
            offset = WordBoundaries.findWordEnd(text, offset + 1);
         }

         this.setSelection(offset, offset);
      }
   }

   public final void moveToPreviousWordStart() {
      this.cursorState.cachedX = null;
      String text = this.textFieldValue.text;
      if (text.length() > 0) {
         // Mirrors moveToNextWordEnd from the larger end, retrying one character earlier when no
         // progress is made and the cursor is not at 0.
         int offset = WordBoundaries.findWordStart(text, TextRanges.max(this.selectionRange));
         if (offset == TextRanges.max(this.selectionRange) && offset != 0) {
            offset = WordBoundaries.findWordStart(text, offset - 1);
         }

         this.setSelection(offset, offset);
      }
   }

   public final void moveToPreviousWordDirectional() {
      CursorState state = this.cursorState;
      state.cachedX = null;
      StyledText value = this.textFieldValue;
      if (value.text.length() > 0) {
         // When isRtlAtCursor is true, meaning the direction is not Rtl, the move goes forward by
         // one boundary. Otherwise it steps back one boundary from the selection's end.
         if (this.isRtlAtCursor()) {
            this.moveToNextWord();
            return;
         }

         state.cachedX = null;
         if (value.text.length() > 0) {
            int offset = CharBoundaries.previousBoundary(value.text, (int) (this.selectionRange & 4294967295L));
            // -1 means there is no earlier boundary, and the selection is left as it is.
            if (offset != -1) {
               this.setSelection(offset, offset);
            }
         }
      }
   }

   public final void moveToPreviousWord() {
      CursorState state = this.cursorState;
      state.cachedX = null;
      StyledText value = this.textFieldValue;
      if (value.text.length() > 0) {
         // The inverse of moveToPreviousWordDirectional: a true isRtlAtCursor steps back one
         // boundary, and anything else moves forward.
         if (this.isRtlAtCursor()) {
            state.cachedX = null;
            if (value.text.length() > 0) {
               int offset = CharBoundaries.previousBoundary(value.text, (int) (this.selectionRange & 4294967295L));
               if (offset != -1) {
                  this.setSelection(offset, offset);
               }
            }
         } else {
            this.moveToNextWord();
         }
      }
   }

   public final void moveToNextWord() {
      this.cursorState.cachedX = null;
      String text = this.textFieldValue.text;
      if (text.length() > 0) {
         // Steps from the selection's end (low 32 bits) to the next character boundary. -1 leaves
         // the selection unchanged.
         int offset = CharBoundaries.nextBoundary(text, (int) (this.selectionRange & 4294967295L));
         if (offset != -1) {
            this.setSelection(offset, offset);
         }
      }
   }

   public final void moveToLineStart() {
      this.cursorState.cachedX = null;
      if (this.textFieldValue.text.length() > 0) {
         Number lineStart = this.getCursorLineStartX();
         // With no layout the lookup is null and the cursor stays where it is.
         if (lineStart != null) {
            int offset = lineStart.intValue();
            this.setSelection(offset, offset);
         }
      }
   }

   public final void moveToLineEnd() {
      this.cursorState.cachedX = null;
      if (this.textFieldValue.text.length() > 0) {
         Number lineEnd = this.getCursorLineEndX();
         // With no layout the lookup is null and the cursor stays where it is.
         if (lineEnd != null) {
            int offset = lineEnd.intValue();
            this.setSelection(offset, offset);
         }
      }
   }

   public final void updateSelectionEnd() {
      // Keeps the anchor from previousSelection's high half and the current end from
      // selectionRange's low half. An empty text changes nothing.
      if (this.textFieldValue.text.length() > 0) {
         long previous = this.previousSelection;
         this.selectionRange = TextRanges.pack((int) (previous >> 32), (int) (this.selectionRange & 4294967295L));
      }
   }

   public final void setSelection(int start, int end) {
      this.selectionRange = TextRanges.pack(start, end);
   }

   public final int getCursorOffset() {
      OffsetMapper mapper = this.density;
      long selection = this.selectionRange;
      // The low half is the cursor end, mapped to the original text for layout queries.
      return mapper.toOriginal((int) (selection & 4294967295L));
   }

   /** What the text context menu reads: whether the text can be edited, the selected text, its range, the offset mapping and the classification state. */
   public boolean editable;
   public SelectionInfo selected;
   public TextRange range;
   public OffsetMapping layout;
   public ClassificationState state;

   public final boolean isEditable() {
      return editable;
   }

   public final SelectionInfo selection() {
      return selected;
   }
}
