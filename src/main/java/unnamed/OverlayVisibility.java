/*
 * Composes an overlay timer effect whenever the visible or enabled flag is true. update opens a
 * restart group and keeps one remembered state across passes. In the active branch, it starts
 * Pipeline.effect with an OverlayTimer bound to that state and to this object. After the group
 * ends, a RestartBlock owning this is attached, so the composer can run update again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;

public final class OverlayVisibility {
	public LayoutAnchor layoutModifier;
	public long lastUpdate;
	public FlagState enabledState;
	public FlagState visibleState;

	public final void update(int changed, Event ctx) {
		ctx.startRestartGroup(-318043801);
		// The bit worth 4 marks this instance as changed since the last pass, and 2 marks it as
		// unchanged.
		changed |= ctx.changedInstance(this) ? 4 : 2;
		if (ctx.shouldExecute(changed & 1, (changed & 3) != 2)) {
			Object nextState = ctx.rememberedValue();
			EmptyMarker empty = Composables.EMPTY;
			if (nextState == empty) {
				// The timer state is created once, starting at null, and reused on later passes.
				nextState = StateFactory.createState(null);
				ctx.updateRememberedValue(nextState);
			}
			MutableState timerState = (MutableState) nextState;
			// The two branches open replace groups with different keys, which keeps the active and
			// idle branches apart.
			if (((Boolean) visibleState.getValue()).booleanValue() || ((Boolean) enabledState.getValue()).booleanValue()) {
				ctx.startReplaceGroup(-144841960);
				boolean changedDeps = ctx.changedInstance(this);
				Object timerAction = ctx.rememberedValue();
				if (changedDeps || timerAction == empty) {
					timerAction = new OverlayTimer(timerState, this, null);
					ctx.updateRememberedValue(timerAction);
				}
				Pipeline.effect((Function2) timerAction, ctx, this);
				ctx.endGroup(false);
			} else {
				ctx.startReplaceGroup(-143455237);
				ctx.endGroup(false);
			}
		} else {
			ctx.skipToGroupEnd();
		}
		RestartScope afRepeats = ctx.endRestartGroup();
		// A null scope means no restart block is attached.
		if (afRepeats != null) {
			RestartBlock restart = new RestartBlock((byte) 10);
			restart.owner = this;
			VarHandle.storeStoreFence();
			afRepeats.updateBlock = restart;
		}
	}
}
