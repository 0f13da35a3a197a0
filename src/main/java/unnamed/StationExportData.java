/*
 * Immutable record of an export: the station list, the sort state, two custom order lists and the
 * export time string. The station list is also passed to ImportResult. equals, hashCode and
 * toString each cover all five fields in the same order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StationExportData extends ImportResult {
	public final List<Station> stations;
	public final SortSpec sortState;
	public final List customStationOrder;
	public final List customFavoriteOrder;
	public final String exportedAt;

	public StationExportData(List stations, SortSpec sortState, List customStationOrder, List customFavoriteOrder, String exportedAt) {
		super(stations);
		this.stations = stations;
		this.sortState = sortState;
		this.customStationOrder = customStationOrder;
		this.customFavoriteOrder = customFavoriteOrder;
		this.exportedAt = exportedAt;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof StationExportData)) {
			return false;
		}
		StationExportData other = (StationExportData) o;
		// areEqual treats two nulls as equal. Fields are compared in declaration order, stopping
		// at the first mismatch.
		if (!Intrinsics.areEqual(stations, other.stations)) {
			return false;
		}
		if (!Intrinsics.areEqual(sortState, other.sortState)) {
			return false;
		}
		if (!Intrinsics.areEqual(customStationOrder, other.customStationOrder)) {
			return false;
		}
		if (!Intrinsics.areEqual(customFavoriteOrder, other.customFavoriteOrder)) {
			return false;
		}
		if (!Intrinsics.areEqual(exportedAt, other.exportedAt)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// hashCode calls hashCode on each field directly, so every field must be non-null. Each
		// step adds the next hash to 31 times the running value, wrapping on int overflow; five
		// fields that each hash to 1 give 954305.
		int result = stations.hashCode() * 31;
		int result2 = (sortState.hashCode() + result) * 31;
		int result3 = (customStationOrder.hashCode() + result2) * 31;
		int result4 = (customFavoriteOrder.hashCode() + result3) * 31;
		return exportedAt.hashCode() + result4;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("StationExportData(stations=");
		sb.append(stations);
		sb.append(", sortState=");
		sb.append(sortState);
		sb.append(", customStationOrder=");
		sb.append(customStationOrder);
		sb.append(", customFavoriteOrder=");
		sb.append(customFavoriteOrder);
		sb.append(", exportedAt=");
		return sb.append(exportedAt).append(")").toString();
	}
}
