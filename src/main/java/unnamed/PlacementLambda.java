/*
 * One Action class whose caseId selects one of four routines, each reading cells, sizes, density
 * and index as the types it casts them to. Cases 0 and 2 and the default place DrawItems on the
 * Canvas passed to invoke. Case 1 instead records, in a Snapshot, the minimum depth at which an
 * observable state was read.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class PlacementLambda implements Action {
    /**
     * caseId is fixed at construction; every value other than 0, 1 or 2 runs the default branch.
     */
    public final byte caseId;

    /**
     * The creator must fill these before invoke, with the types the chosen case expects, or the
     * casts throw.
     */
    public Object cells;
    public Object sizes;
    public Object density;
    public int index;

    public PlacementLambda(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object value) {
        byte id = this.caseId;
        boolean found = false;
        LayoutResult layoutResult = null;
        Object obj = null;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            // In this case cells holds rows of DrawItems, sizes holds each row's y, and index is
            // passed to arrange in the left-to-right direction only.
            case 0: {
                ArrayList arrayList = (ArrayList) this.cells;
                LayoutInfo layoutInfo = (LayoutInfo) this.density;
                int i = this.index;
                ArrayList arrayList2 = (ArrayList) this.sizes;
                Canvas canvas = (Canvas) value;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    List list = (List) arrayList.get(i2);
                    int size2 = list.size();
                    int[] widths = new int[size2];
                    for (int i3 = 0; i3 < size2; i3++) {
                        // Every item except the last gets an 8 dp gap added to its width. At
                        // density 2, widths 40, 60 and 30 px become 56, 76 and 30.
                        widths[i3] = ((DrawItem) list.get(i3)).width + (i3 < list.size() - 1 ? layoutInfo.toPx(8.0f) : 0);
                    }
                    int[] positions = new int[size2];
                    if (layoutInfo.getLayoutDirection() == LayoutDirection.Ltr) {
                        Placeables.arrange(i, widths, positions, false);
                    } else {
                        // In right-to-left layout arrangeReversed computes the positions and index
                        // is not used.
                        Placeables.arrangeReversed(widths, positions, true);
                    }
                    int size3 = list.size();
                    for (int i6 = 0; i6 < size3; i6++) {
                        DrawItem item = (DrawItem) list.get(i6);
                        int x = positions[i6];
                        // Every item in row i2 is placed at that row's y from sizes.
                        int intValue = ((Number) arrayList2.get(i2)).intValue();
                        Canvas.place(canvas, item, x, intValue);
                    }
                }
                return unit;
            }
            case 1: {
                DerivedValue derivedValue = (DerivedValue) this.cells;
                SizeHolder sizeHolder = (SizeHolder) this.sizes;
                Snapshot snapshot = (Snapshot) this.density;
                int depthOffset = this.index;
                // When the derived value reads itself, an error is logged and null is returned;
                // non-observable values are ignored.
                if (value == derivedValue) {
                    ErrorLog.error("A derived state calculation cannot read itself");
                } else if (!(value instanceof ObservableState)) {
                    obj = unit;
                } else {
                    // The recorded depth is the current depth minus the offset, keeping the
                    // smaller of that and any stored depth. With depth 5 and offset 2, a stored 1
                    // is kept, and a first read stores 3.
                    int depth = sizeHolder.depth - depthOffset;
                    int position = snapshot.indexOf(value);
                    if (position >= 0) {
                        found = true;
                    }
                    snapshot.set(Math.min(depth, found ? snapshot.values[position] : Integer.MAX_VALUE), value);
                    obj = unit;
                }
                return obj;
            }
            case 2: {
                ScrollState scrollState = (ScrollState) this.cells;
                LayoutInfo layoutInfo2 = (LayoutInfo) this.density;
                DrawItem item2 = (DrawItem) this.sizes;
                int i10 = this.index;
                Canvas canvas2 = (Canvas) value;
                int position = scrollState.position;
                Layouter layouter = scrollState.layouter;
                Constraints constraints = scrollState.constraints;
                // With no measurement available yet, layoutResult stays null and computeBounds
                // receives null.
                Measured measured = (Measured) scrollState.resultProvider.get();
                if (measured != null) {
                    layoutResult = measured.result;
                    obj = layoutResult;
                }
                Bounds bounds = Positioner.computeBounds(canvas2, position, constraints, layoutResult, layoutInfo2.getLayoutDirection() == LayoutDirection.Rtl, item2.width);
                layouter.update(Orientation.Horizontal, bounds, i10, item2.width);
                // The item is shifted left by the rounded layouter offset; for example, an offset
                // of 12.6 places it at x = -13.
                Canvas.placeRelative(canvas2, item2, Math.round(-layouter.offset.get()), 0);
                return unit;
            }
            default: {
                DrawItem[] items = (DrawItem[]) this.cells;
                CellArray cellArray = (CellArray) this.sizes;
                int i12 = this.index;
                int[] offsets = (int[]) this.density;
                Canvas canvas3 = (Canvas) value;
                int next = 0;
                // next is the item's index into offsets, which supplies each item's x.
                for (DrawItem item3 : items) {
                    int position3 = next;
                    next++;
                    Object parentData = item3.parentData();
                    Cell cell = (Cell) (parentData instanceof Cell ? parentData : null);
                    Sizing sizing = cell != null ? cell.sizing : null;
                    // An item whose parent data is a Cell with sizing uses that cross alignment
                    // (left-to-right); every other item uses the array's alignment. In both cases
                    // the item's height is aligned within index.
                    int y = sizing != null ? sizing.crossAlignment.align(item3.height, i12, LayoutDirection.Ltr) : cellArray.alignment.align(item3.height, i12);
                    Canvas.place(canvas3, item3, offsets[position3], y);
                }
                return unit;
            }
        }
    }
}
