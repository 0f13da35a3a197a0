/*
 * Relays load callbacks to an owner chosen by kind. Kind 0 treats the owner as a ManifestLoader.
 * On completion and on error, it builds a LoadEvent from the loadable's spec plus the URI, headers
 * and byte count its CountingSource last recorded, and reports it through the loader's events.
 * Other kinds treat the owner as a LoadTarget and only complete it or fail its callback.
 * onLoadError answers NO_RETRY whatever the error count.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MediaLoadObserver implements LoadCallback {
	public final byte kind;
	public Object owner;

	public MediaLoadObserver(byte kind) {
		this.kind = kind;
	}

	private final void ignoreCanceled(Loadable item, long startBuffer, long endBuffer, boolean released) {
	}

	@Override
	public final void onLoadCanceled(Loadable item, long startBuffer, long endBuffer, boolean released) {
		// Only kind 0 reacts to a cancel; other kinds do nothing.
		switch (kind) {
			case 0:
				ManifestLoadable loadable = (ManifestLoadable) item;
				((ManifestLoader) owner).onCanceled(loadable, startBuffer, endBuffer);
				break;
		}
	}

	@Override
	public final void onLoadCompleted(Loadable item, long startBufferMs, long loadDurationMs) {
		switch (kind) {
			case 0:
				{
					ManifestLoadable loadable = (ManifestLoadable) item;
					ManifestLoader loader = (ManifestLoader) owner;
					long taskId = loadable.taskId;
					DataSpecInfo spec = loadable.spec;
					Uri uri = spec.uri;
					CountingSource source = loadable.source;
					Uri lastUri = source.lastUri;
					Map headers = source.lastHeaders;
					long bytesRead = source.bytesRead;
					// The event carries the URI last seen by the source, not the spec's URI.
					LoadEvent event = new LoadEvent();
					event.taskId = taskId;
					event.spec = spec;
					event.uri = lastUri;
					event.headers = headers;
					event.elapsedMs = startBufferMs;
					event.durationMs = loadDurationMs;
					event.bytesLoaded = bytesRead;
					VarHandle.storeStoreFence();
					loader.policy.getClass();
					loader.events.loadCompleted(event, loadable.dataType);
					// The loadable's result must be a Long. The offset is that result minus
					// startBufferMs; for example, 10000 minus 9400 gives 600. refresh(true) runs
					// only after the offset is set.
					loader.timeOffsetMs = (Long) loadable.result - startBufferMs;
					loader.refresh(true);
					break;
				}
			default:
				LoadTarget target = (LoadTarget) owner;
				boolean ready = false;
				// SntpClient.active is read under SntpClient.lock. If it is inactive, completion is turned into
				// a failure: an IOException that wraps a ConcurrentModificationException.
				synchronized (SntpClient.lock) {
					if (SntpClient.active) {
						ready = true;
					}
				}
				if (!ready) {
					IOException error = new IOException(new ConcurrentModificationException());
					// The failure goes to the target's callback, and complete is not called.
					target.callback.fail(error);
					break;
				} else {
					target.complete();
					break;
				}
		}
	}

	@Override
	public final LoadDecision onLoadError(Loadable item, long loadDurationMs, long bytesLoaded, IOException error, int errorCount) {
		switch (kind) {
			case 0:
				{
					ManifestLoadable loadable = (ManifestLoadable) item;
					ManifestLoader loader = (ManifestLoader) owner;
					EventDispatcher events = loader.events;
					long taskId = loadable.taskId;
					DataSpecInfo spec = loadable.spec;
					Uri uri = spec.uri;
					CountingSource source = loadable.source;
					Uri lastUri = source.lastUri;
					Map headers = source.lastHeaders;
					long bytesRead = source.bytesRead;
					LoadEvent event = new LoadEvent();
					event.taskId = taskId;
					event.spec = spec;
					event.uri = lastUri;
					event.headers = headers;
					// The two long arguments fill elapsedMs and durationMs in the order they
					// arrive, as in onLoadCompleted.
					event.elapsedMs = loadDurationMs;
					event.durationMs = bytesLoaded;
					event.bytesLoaded = bytesRead;
					VarHandle.storeStoreFence();
					// The error is reported, with true as the last flag, before loader.onError
					// runs.
					events.loadError(event, loadable.dataType, error, true);
					loader.policy.getClass();
					loader.onError(error);
					return LoadAction.NO_RETRY;
				}
			// Other kinds fail the target's callback with the same error and report nothing else.
			default:
				((LoadTarget) owner).callback.fail(error);
				return LoadAction.NO_RETRY;
		}
	}
}
