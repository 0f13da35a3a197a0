/*
 * Back callback whose setEnabled ignores the requested value, so calls to it change nothing;
 * scrollState is only held.
 */
package unnamed;

public final class SwitchState extends BackCallbackBase {
	public SuspendBody scrollState;

	@Override
	public final void setEnabled(boolean checked) {
	}
}
