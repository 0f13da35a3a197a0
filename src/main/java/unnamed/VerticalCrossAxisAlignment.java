/*
 * Cross-axis alignment fixed to VerticalAlign.CENTER. equals holds for any two instances, given
 * that CENTER equals itself. hashCode is the constant hash of -1.0f, so equal objects share it,
 * and toString reports CENTER.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends CrossAxisAlignment {
	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof VerticalCrossAxisAlignment) {
				VerticalAlign t = VerticalAlign.CENTER;
				if (t.equals(t)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(-1.0f);
	}

	@Override
	public final String toString() {
		return "VerticalCrossAxisAlignment(vertical=" + VerticalAlign.CENTER + ")";
	}
}
