/*
 * Zero-argument action that either starts a station search or loads more results, chosen by tag.
 * Tags 0 and 1 forward the same shared fields to StationApi.search unchanged. Any other tag first
 * checks the busy, requesting and online states, then checks the device's active network through
 * ConnectivityManager. Without a validated internet connection it writes the no-internet string
 * into the toast state. Otherwise it marks the request as running and launches
 * LoadMoreSearchCoroutine in the captured scope.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import omnibeat.app.R;

public final class NetworkToastAction implements Function0<Object> {
    /**
     * Tags 0 and 1 behave identically; every other value takes the default branch.
     */
    final public byte tag;
    //object fields
    public Object stateHolder;
    /**
     * None of these shared fields is set by the constructor, and every branch reads all of them,
     * so they must be filled before invoke.
     */
    public CoroutineScope scope;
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
            // Passes all shared states, the context and the resources to StationApi.search, with
            // stateHolder cast to StationApi as the storage argument.
            case 0 -> {
                StationApi storage = (StationApi) this.stateHolder;
                StationApi.search(this.scope, this.isBusy, this.isRequesting, this.isOnline, this.toastMessage, this.cachedStation, this.fallbackStation, this.stationState, storage, this.context, this.resources);
                return Unit.INSTANCE;
            }
            case 1 -> {
                StationApi storage = (StationApi) this.stateHolder;
                StationApi.search(this.scope, this.isBusy, this.isRequesting, this.isOnline, this.toastMessage, this.cachedStation, this.fallbackStation, this.stationState, storage, this.context, this.resources);
                return Unit.INSTANCE;
            }
            default -> {
                // The locals below are the same fields under other names: isRequesting is
                // addedItemData, isOnline is goToVideos, toastMessage is openAdRecoveryDialog,
                // fallbackStation is pinPermissions, cachedStation is pinResults and stationState
                // is connectivityManager.
                Context elapsedRealtime = (Context) this.context;
                Resources pinEnter = (Resources) this.resources;
                CoroutineScope reviewProvider = this.scope;
                State setThumbnail = this.isBusy;
                MutableState addedItemData = (MutableState) this.isRequesting;
                MutableState goToVideos = (MutableState) this.isOnline;
                MutableState openAdRecoveryDialog = (MutableState) this.toastMessage;
                State pinPermissions = this.fallbackStation;
                State pinResults = this.cachedStation;
                StationApi nestedScrollInterop = (StationApi) this.stateHolder;
                MutableState connectivityManager = (MutableState) this.stationState;

                boolean isBusyValue = ((Boolean) setThumbnail.getValue()).booleanValue();
                // Short-circuit order: a busy state stops before isRequesting or isOnline is read.
                // Any of the three conditions returns Unit with no toast and no launch.
                if (isBusyValue || ((Boolean) addedItemData.getValue()).booleanValue() || !((Boolean) goToVideos.getValue()).booleanValue()) {
                    // busy, already requesting or offline: nothing to do
                } else {
                    // The system service is reached only after the state checks pass, so a busy,
                    // requesting or offline state never queries it.
                    ConnectivityManager connectivityManager1 = elapsedRealtime.getSystemService(ConnectivityManager.class);
                    // Check for active network
                    Network activeNetwork = connectivityManager1.getActiveNetwork();
                    if (activeNetwork == null) {
                        // no active network
                        openAdRecoveryDialog.setValue(pinEnter.getString(R.string.toast_no_internet));
                    } else {
                        NetworkCapabilities networkCapabilities = connectivityManager1.getNetworkCapabilities(activeNetwork);
                        // 12: internet capability, 16: validated capability
                        if (networkCapabilities == null || !networkCapabilities.hasCapability(12) || !networkCapabilities.hasCapability(16)) {
                            // no validated internet connection
                            openAdRecoveryDialog.setValue(pinEnter.getString(R.string.toast_no_internet));
                        } else {
                            // prefer the cached station, else the fallback one
                            StationSearchState currentStation = ((StationSearchState) pinResults.getValue());
                            // currentStation is still null when neither state holds a station, and
                            // is passed to the coroutine as is.
                            if (currentStation == null) {
                                currentStation = ((StationSearchState) pinPermissions.getValue());
                            }
                            // mark as requesting
                            addedItemData.setValue(true);
                            // isRequesting is set to true before the launch, so another invoke
                            // during the search returns at the first check. The coroutine receives
                            // that state together with the online, toast and station states, the
                            // resources and the context.
                            BuildersKt.launch(reviewProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoreSearchCoroutine(nestedScrollInterop, currentStation, connectivityManager, goToVideos, pinEnter, elapsedRealtime, openAdRecoveryDialog, addedItemData, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
