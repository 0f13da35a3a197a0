/*
 * Adds a station, built from a remote result plus the current selection and filter, to the
 * observed station list unless a station with the same stream URL is already there. It then
 * launches a StationActionCoroutine on the scope with the storage, the new list, the context and
 * the resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

public final class ItemAdder implements Request {
	public CoroutineScopeRef scope;
	public MutableState stations;
	public PlaylistStorage notifier;
	public Context context;
	public Resources resources;
	public MutableState selection;
	public MutableState filter;

	@Override
	public final Object invoke(Object obj) {
		CoroutineScopeRef scope = this.scope;
		MutableState stations = this.stations;
		PlaylistStorage notifier = this.notifier;
		Context context = this.context;
		Resources resources = this.resources;
		MutableState selection = this.selection;
		MutableState filter = this.filter;
		RemoteStation checkResultResponse = (RemoteStation) obj;
		Station station = Metrics.buildStation(selection, filter, checkResultResponse);
		String streamUrl = station.streamUrl;
		// A station with a blank stream URL is dropped without notice, and the method still
		// returns Unit.
		if (!Strings.isBlank(streamUrl)) {
			List current = (List) stations.getValue();
			// A station whose stream URL is already listed is not added again.
			if (current == null || !current.isEmpty()) {
				Iterator iterator = current.iterator();
				while (iterator.hasNext()) {
					if (EqualityUtils.areEqual(((Station) iterator.next()).streamUrl, streamUrl)) {
						return Unit.INSTANCE;
					}
				}
			}
			List existing = (List) stations.getValue();
			// The added copy gets a fresh random UUID as its id, so two additions from the same
			// remote entry never share an id.
			String id = UUID.randomUUID().toString();
			ArrayList arrayList = CollectionUtils.withAdded(Station.copy(station,
					id, null, null, null, false, 126), existing);
			stations.setValue(arrayList);
			CoroutineUtilsKt.launch(scope,
					null,
					new StationActionCoroutine(notifier,
					arrayList, context, resources, null, (byte) 6), 3);
		}
		return Unit.INSTANCE;
	}
}
