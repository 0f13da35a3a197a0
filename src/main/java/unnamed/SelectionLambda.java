/*
 * Row body for one station. From the change flags it decides whether the body runs at all. If it
 * does, it builds the row modifier, adds an item animation modifier when hasSearch is set, and
 * builds three remembered click actions. It then renders the row through stationRow, passing
 * whether this row is current and whether its station id matches searchName.
 */
package unnamed;

import kotlin.Unit;

import java.lang.invoke.VarHandle;

public final class SelectionLambda implements QuadFunction {
	public RowStyle state;
	public int targetIndex;
	public Station key;
	public String searchName;
	public boolean checked;
	public boolean hasSearch;
	public boolean enabled;
	public int currentIndex;
	public ResultInvoker callbackA;
	public ResultInvoker callbackB;
	public ResultInvoker callbackC;

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		ItemScope itemScope = (ItemScope) obj;
		boolean selected = (Boolean) obj2;
		Event event = (Event) obj3;
		int n2 = ((Number) obj4).intValue();
		ResultInvoker callbackC = this.callbackC;
		ResultInvoker callbackB = this.callbackB;
		ResultInvoker callbackA = this.callbackA;
		Station key = this.key;
		int targetIndex = this.targetIndex;
		int n3;
		// When neither bit of 6 is set, the item scope's change state is not known yet, so it is
		// asked: 4 means changed and 2 means unchanged; selected is handled the same way with 32
		// and 16.
		if ((n2 & 6) == 0) {
			n3 = (event.changed(itemScope) ? 4 : 2) | n2;
		} else {
			n3 = n2;
		}
		if ((n2 & 0x30) == 0) {
			n3 |= event.changedBoolean(selected) ? 32 : 16;
		}
		// The masked value equals 146 (0x92) only when both unchanged markers, 2 and 16, are set,
		// which lets shouldExecute skip the body; the skip path calls skipToGroupEnd.
		if (event.shouldExecute(n3 & 1, (n3 & 0x93) != 146)) {
			boolean isCurrent = this.currentIndex == targetIndex;
			boolean matchesSearch = EqualityUtils.areEqual(key.stationId, this.searchName);
			ValueSource rowModifier = RowStyle.toModifier(this.state);
			ValueSource itemModifier = Modifiers.EMPTY;
			if (this.hasSearch) {
				itemModifier = ModifierOps.then(itemModifier, new ItemAnimationElement(itemScope, PlacementSpecs.DEFAULT, AppearSpecs.DEFAULT, DisappearSpecs.DEFAULT));
			}
			// Each click action is remembered and only rebuilt when its callback, index or station changes.
			boolean bl5 = event.changed(callbackA) | event.changedInt(targetIndex) | event.changedInstance(key);
			Object obj7 = event.rememberedValue();
			SlotMarker empty = Composables.EMPTY;
			if (bl5 || obj7 == empty) {
				IndexedStationAction action = new IndexedStationAction((byte) 0);
				obj7 = action;
				action.callback = callbackA;
				action.index = targetIndex;
				action.station = key;
				// The fence makes the action's fields visible before the remembered value can be
				// read elsewhere.
				VarHandle.storeStoreFence();
				event.updateRememberedValue(obj7);
			}
			boolean bl6 = event.changed(callbackB) | event.changedInt(targetIndex) | event.changedInstance(key);
			Object obj11 = event.rememberedValue();
			if (bl6 || obj11 == empty) {
				IndexedStationAction action = new IndexedStationAction((byte) 1);
				obj11 = action;
				action.callback = callbackB;
				action.index = targetIndex;
				action.station = key;
				VarHandle.storeStoreFence();
				event.updateRememberedValue(obj11);
			}
			boolean bl7 = event.changed(callbackC) | event.changedInt(targetIndex) | event.changedInstance(key);
			Object obj15 = event.rememberedValue();
			if (bl7 || obj15 == empty) {
				IndexedStationAction action = new IndexedStationAction((byte) 2);
				obj15 = action;
				action.callback = callbackC;
				action.index = targetIndex;
				action.station = key;
				VarHandle.storeStoreFence();
				event.updateRememberedValue(obj15);
			}
			// The last argument keeps 8 and moves the bits of n3 under 0x70 up by 15 places, so
			// the selected markers are passed on; e.g. 32 becomes 0x100000.
			CoroutineUtilsKt.stationRow(key, isCurrent, matchesSearch, this.checked, this.hasSearch, this.enabled, selected, rowModifier, itemModifier, (Action) obj7, (Action) obj11, (Action) obj15, event, 8 | n3 << 15 & 0x380000);
		} else {
			event.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
