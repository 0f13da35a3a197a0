package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import omnibeat.app.R;

/**
 * One callback class for many actions; tag picks the body, and the fields hold the values that
 * body reads.
 */
public final class NetworkToastAction implements BooleanCallback {
    final public byte tag;
    //object fields
    public Object stateHolder;
    public CoroutineScopeRef scope;
    public MutableState isBusy;
    public MutableState isRequesting;
    public MutableState isOnline;
    public MutableState toastMessage;
    public MutableState fallbackStation;
    public Context context;
    public MutableState stationState;
    public MutableState cachedStation;
    public Resources resources;

    public NetworkToastAction(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            // Tags 0 and 1 run the same init with the same fields.
            case 0 -> {
                PlaylistStorage storage = (PlaylistStorage) this.stateHolder;
                Metrics.init(this.scope, this.isBusy, this.isRequesting, this.isOnline, this.toastMessage, this.cachedStation, this.fallbackStation, this.stationState, storage, this.context, this.resources);
                return Unit.INSTANCE;
            }
            case 1 -> {
                PlaylistStorage storage = (PlaylistStorage) this.stateHolder;
                Metrics.init(this.scope, this.isBusy, this.isRequesting, this.isOnline, this.toastMessage, this.cachedStation, this.fallbackStation, this.stationState, storage, this.context, this.resources);
                return Unit.INSTANCE;
            }
            default -> {
                Context elapsedRealtime = (Context) this.context;
                Resources pinEnter = (Resources) this.resources;
                CoroutineScopeRef reviewProvider = (CoroutineScopeRef) this.scope;
                ValueHolder setThumbnail = (ValueHolder) this.isBusy;
                MutableState addedItemData = (MutableState) this.isRequesting;
                MutableState goToVideos = (MutableState) this.isOnline;
                MutableState openAdRecoveryDialog = (MutableState) this.toastMessage;
                ValueHolder pinPermissions = (ValueHolder) this.fallbackStation;
                ValueHolder pinResults = (ValueHolder) this.cachedStation;
                StateHolder nestedScrollInterop = (StateHolder) this.stateHolder;
                MutableState connectivityManager = (MutableState) this.stationState;

                boolean isBusyValue = ((Boolean) setThumbnail.getValue()).booleanValue();
                // A request starts only when not busy, not already requesting and online.
                if (isBusyValue || ((Boolean) addedItemData.getValue()).booleanValue() || !((Boolean) goToVideos.getValue()).booleanValue()) {
                    // busy, already requesting or offline: nothing to do
                } else {
                    // The toast message is set when there is no active network.
                    ConnectivityManager connectivityManager1 = elapsedRealtime.getSystemService(ConnectivityManager.class);
                    // Check for active network
                    Network activeNetwork = connectivityManager1.getActiveNetwork();
                    if (activeNetwork == null) {
                        // no active network
                        openAdRecoveryDialog.setValue(ResourceLookup.getString(pinEnter, R.string.toast_no_internet));
                    } else {
                        NetworkCapabilities networkCapabilities = connectivityManager1.getNetworkCapabilities(activeNetwork);
                        // 12: internet capability, 16: validated capability
                        if (networkCapabilities == null || !networkCapabilities.hasCapability(12) || !networkCapabilities.hasCapability(16)) {
                            // no validated internet connection
                            openAdRecoveryDialog.setValue(ResourceLookup.getString(pinEnter, R.string.toast_no_internet));
                        } else {
                            // prefer the cached station, else the fallback one
                            StationSearchState currentStation = ((StationSearchState) pinResults.getValue());
                            if (currentStation == null) {
                                currentStation = ((StationSearchState) pinPermissions.getValue());
                            }
                            // mark as requesting
                            addedItemData.setValue(true);
                            // The last argument 3 is passed as is to launch.
                            CoroutineUtilsKt.launch(reviewProvider, null, new LoadMoreSearchCoroutine(nestedScrollInterop, currentStation, connectivityManager, goToVideos, pinEnter, elapsedRealtime, openAdRecoveryDialog, addedItemData, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
