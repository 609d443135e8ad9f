package app.payment2;

/** Whether the store app is on the device: StoreAppInstalled or StoreAppAbsent. */
public abstract class StoreAppState {
}
