// Stands in for Compose foundation's BoxMeasurePolicy: children measured within the box's constraints and placed by the alignment.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public class BoxLayoutPolicy implements Alignment {
    public final BiasAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxLayoutPolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** The box takes its largest child's size within the constraints; each child is placed by the biases (left to right). */
    @Override
    public Object align(MeasureScope scope, List measurables, long constraints) {
        int minWidth = ConstraintMath.constrainWidth(0, constraints);
        int maxWidth = ConstraintMath.constrainWidth(Integer.MAX_VALUE, constraints);
        int minHeight = ConstraintMath.constrainHeight(0, constraints);
        int maxHeight = ConstraintMath.constrainHeight(Integer.MAX_VALUE, constraints);
        long childConstraints = propagateMinConstraints ? constraints : ConstraintMath.pack(0, maxWidth, 0, maxHeight);
        ArrayList<DrawItem> children = new ArrayList<>();
        int width = minWidth;
        int height = minHeight;
        for (Object m : measurables) {
            // Unlike Compose, matchParentSize children get no later pass at the box's size here.
            DrawItem child = ((MeasurableChild) m).measure(childConstraints);
            children.add(child);
            width = Math.max(width, Math.min(child.width, maxWidth));
            height = Math.max(height, Math.min(child.height, maxHeight));
        }
        int boxWidth = width;
        int boxHeight = height;
        return new MeasureOutcome(boxWidth, boxHeight, placementScope -> {
            for (DrawItem child : children) {
                // A child's own Modifier.align is ignored here; Compose places such a child by it
                // instead.
                child.place(Math.round((boxWidth - child.width) / 2f * (1 + alignment.horizontalBias)),
                        Math.round((boxHeight - child.height) / 2f * (1 + alignment.verticalBias)));
            }
            return Unit.INSTANCE;
        });
    }
}
