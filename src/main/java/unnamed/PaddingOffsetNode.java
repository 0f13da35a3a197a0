/*
 * Lays out one child inside the insets not yet consumed. For each side, it subtracts the consumed
 * inset from the total inset, both inherited from InsetsNode. It then shrinks the constraints by
 * the sums, measures the child and places it offset by the left and top amounts. The node's size
 * is the child's size plus those sums, clamped to the incoming constraints.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.collections.MapsKt;

public class PaddingOffsetNode extends InsetsNode implements MeasuringNode {
	public InsetValues insets;

	public PaddingOffsetNode(InsetValues insets) {
		this.insets = insets;
	}

	@Override
	public final InsetValues mergeWith(InsetValues other) {
		// Merges by taking other's union with this node's insets.
		return other.union(insets);
	}

	@Override
	public final void invalidateNode() {
		// Measurement is invalidated along with the node itself.
		super.invalidateNode();
		MeasuringNode.invalidateMeasurement(this);
	}

	@Override
	public final MeasureOutcome measure(MeasureContext measureScope, MeasurableChild measurable, long constraints) {
		int horizontal = insetsTotal.left(measureScope, measureScope.getLayoutDirection()) - insetsConsumed.left(measureScope, measureScope.getLayoutDirection());
		int vertical = insetsTotal.top(measureScope) - insetsConsumed.top(measureScope);
		int rtl = insetsTotal.right(measureScope, measureScope.getLayoutDirection()) - insetsConsumed.right(measureScope, measureScope.getLayoutDirection());
		int ltr = insetsTotal.bottom(measureScope) - insetsConsumed.bottom(measureScope);
		// Example: left 10, right 6, top 4 and bottom 0 offset the constraints by -16 and -4. A
		// 100 by 50 child then gives 116 by 54 before clamping and is placed at (10, 4).
		DrawItem placeable = measurable.measure(ConstraintMath.offset(-(rtl + horizontal), -(ltr + vertical), constraints));
		int width = ConstraintMath.constrainWidth(placeable.width + (rtl + horizontal), constraints);
		int height = ConstraintMath.constrainHeight(placeable.height + (ltr + vertical), constraints);
		PlaceAction result = new PlaceAction((byte) 0);
		result.placeable = placeable;
		result.x = horizontal;
		result.y = vertical;
		VarHandle.storeStoreFence();
		return measureScope.layout(width, height, MapsKt.emptyMap(), result);
	}
}
