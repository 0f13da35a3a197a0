/*
 * Layout coordinator that measures, places and hit-tests a layout node by handing the work to the
 * node's measure policy and children. measure clears each child's measured-by-parent mark, runs
 * the policy and stores its result. The four intrinsic queries go through the node's intrinsics
 * policy. placeAt places this coordinator and then tells the node's measure pass about the
 * placement. Alignment lines come from the optional measure pass delegate, or, when there is none,
 * from laying out the children.
 */
package unnamed;

public final class MeasureModifierNode extends LayoutCoordinator {

	public static final DrawPaint defaultPaint;
	public TailNode lookaheadDelegate;
	public InnerMeasureDelegate measurePassDelegate;

	static {
		DrawPaint obj0 = EqualityUtils.newPaint();
		obj0.setColor(Colors.debugColor);
		obj0.setStrokeWidth(1.0f);
		obj0.setStyle(1);
		defaultPaint = obj0;
	}

	public MeasureModifierNode(Theme theme) {
		super(theme);
	}

	@Override
	public final void ensureMeasurePassDelegate() {
		// Created on the first call and reused afterwards, so getMeasurePassDelegate returns null
		// until this has run.
		if (this.measurePassDelegate == null) {
			this.measurePassDelegate = new InnerMeasureDelegate(this);
		}
	}

	@Override
	public final int maxIntrinsicWidth(int v) {
		// Each intrinsic query measures against the node's inner coordinator and its child
		// measurables, with the policy taken from the current state.
		IntrinsicsPolicy policy = layoutNode.intrinsicsPolicy();
		MeasurePolicy measurePolicy = policy.measurePolicyFromState();
		Theme node = (Theme) policy.layoutNode;
		return measurePolicy.maxIntrinsicWidth((LayoutCoordinator) node.nodes.innerCoordinator, node.childMeasurables(), v);
	}

	@Override
	public final MeasureDelegate getMeasurePassDelegate() {
		return this.measurePassDelegate;
	}

	@Override
	public final int minIntrinsicWidth(int i) {
		IntrinsicsPolicy policy = layoutNode.intrinsicsPolicy();
		MeasurePolicy measurePolicy = policy.measurePolicyFromState();
		Theme node = (Theme) policy.layoutNode;
		return measurePolicy.minIntrinsicWidth((LayoutCoordinator) node.nodes.innerCoordinator, node.childMeasurables(),
				i);
	}

	@Override
	public final NodeBase getLookaheadDelegate() {
		return this.lookaheadDelegate;
	}

	@Override
	public final int maxIntrinsicHeight(int i) {
		IntrinsicsPolicy policy = layoutNode.intrinsicsPolicy();
		MeasurePolicy measurePolicy = policy.measurePolicyFromState();
		Theme node = (Theme) policy.layoutNode;
		return measurePolicy.maxIntrinsicHeight((LayoutCoordinator) node.nodes.innerCoordinator, node.childMeasurables(),
				i);
	}

	@Override
	public final void hitTestChildren(HitTestKind hitTestKind, long j, HitTestResult result, int v, boolean z) {
		Theme node = this.layoutNode;
		boolean shouldTest = hitTestKind.shouldHitTestChildren(node);
		boolean hitChildren = false;
		if (shouldTest) {
			// Children are tested when the point lies inside the layer bounds. For touch input
			// they are also tested when the point is within a finite distance of the minimum touch
			// target, and in that case z is cleared before the children are visited.
			if (!isWithinLayerBounds(j)) {
				// Touch input still reaches the children when the distance to the touch target is finite.
				if (v == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(j, minimumTouchTargetSize())) & 0x7fffffff) < 2139095040) {
					z = false;
					hitChildren = true;
				}
			} else {
				hitChildren = true;
			}
		}
		if (hitChildren) {
			int depth = result.hitDepth;
			NodeVector children = node.zSortedChildren();
			Object[] content = children.content;
			// The loop runs from the end of the z-sorted list, so the topmost child is tested
			// first. It stops at the first child that gives a direct hit (negative distance,
			// inside the layer and not in expanded bounds), unless hitTestKind asks to go on.
			for (int i = children.size - 1; i >= 0; i--) {
				Theme child = (Theme) content[i];
				if (child.isPlaced()) {
					hitTestKind.childHitTest(child, j, result, v, z);
					long distance = result.findBestHitDistance();
					if (EqualityUtils.hitDistance(distance) < 0.0F && EqualityUtils.isInLayer(distance) && !EqualityUtils.isInExpandedBounds(distance) && !hitTestKind.shouldContinueAfter(result, child)) {
						break;
					}
				}
			}
			// The hit depth is restored so that the child tests leave the result at this node's
			// depth.
			result.hitDepth = depth;
			return;
		}
	}

	@Override
	public final void placeAt(long j, float v, Request xy1Var2) {
		placeSelf(j, v, xy1Var2, null);
		// When shallowPlacing is set, the node's measure pass is not told about the placement.
		if (this.shallowPlacing) {
			return;
		}
		this.layoutNode.layoutDelegate.measurePassDelegate.onNodePlaced();
	}

	@Override
	public final int calculateAlignmentLine(AlignmentKey b5Var) {
		InnerMeasureDelegate obj5 = this.measurePassDelegate;
		if (obj5 != null) {
			return obj5.calculateAlignmentLine(b5Var);
		}
		MeasurePassState obj2 = this.layoutNode.layoutDelegate.measurePassDelegate;
		AlignmentLinesState lines = obj2.alignmentLines;
		// A read during measuring marks the lines as used by the parent's measurement and, if they
		// are dirty, schedules layout and alignment work; any other read marks them as used during
		// the parent's layout.
		if (obj2.nodeDelegate.layoutState == LayoutPhase.Measuring) {
			lines.usedDuringParentMeasurement = true;
			if (lines.dirty) {
				obj2.layoutPending = true;
				obj2.alignmentPending = true;
			}
		} else {
			lines.usedDuringParentLayout = true;
		}
		PlacementTarget inner = obj2.innerCoordinator();
		boolean wasPlacing = inner.placingForAlignment;
		// placingForAlignment is set only around layoutChildren and then restored to its earlier
		// value, so nested calls keep the outer setting.
		inner.placingForAlignment = true;
		obj2.layoutChildren();
		inner.placingForAlignment = wasPlacing;
		Integer obj3 = (Integer) lines.linesMap.get(b5Var);
		if (obj3 != null) {
			return obj3;
		}
		// Integer.MIN_VALUE is returned when the line is not in the map.
		return Integer.MIN_VALUE;
	}

	@Override
	public final DrawItem measure(long j) {
		applyConstraints(j);
		Theme node = this.layoutNode;
		NodeVector children = node.childrenVector();
		Object[] array = children.content;
		int size = children.size;
		// Each child's measuredByParent is reset to NotUsed before the policy measures, so marks
		// from an earlier pass do not carry into this one.
		for (int i = 0; i < size; i++) {
			((Theme) array[i]).layoutDelegate.measurePassDelegate.measuredByParent = UsageByParent.NotUsed;
		}
		setMeasureResult(node.measurePolicy.measure(this, node.childMeasurables(), j));
		onMeasured();
		return this;
	}

	@Override
	public final int minIntrinsicHeight(int i) {
		IntrinsicsPolicy policy = layoutNode.intrinsicsPolicy();
		MeasurePolicy measurePolicy = policy.measurePolicyFromState();
		Theme node = (Theme) policy.layoutNode;
		return measurePolicy.minIntrinsicHeight((LayoutCoordinator) node.nodes.innerCoordinator, node.childMeasurables(),
				i);
	}
}
