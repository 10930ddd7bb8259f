/*
 * A Runnable that sets the default data-collection flag on the measurement object and logs when
 * that changes nothing or leaves states mismatched. It then asks the owning DataCollectionManager
 * to recompute data collection. Both states are read before the flag is written so they can be
 * compared with the state afterwards.
 */
package app.analytics;

public final class DataCollectionSetter implements Runnable {

    public final DataCollectionManager owner;
    public final boolean enabled;

    public DataCollectionSetter(DataCollectionManager dataCollectionManager, boolean enabled) {
        this.owner = dataCollectionManager;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Captured before the write on the next lines, so the checks below compare old against new
        // state.
        boolean wasEnabled = ((AppMeasurementImpl) this.owner.measurement).isEnabled();
        boolean wasDataCollectionEnabled = ((AppMeasurementImpl) this.owner.measurement).isDataCollectionEnabled();
        ((AppMeasurementImpl) this.owner.measurement).defaultDataCollectionEnabled = this.enabled;
        // Compares the previous data-collection state, not the previous enabled state, against the
        // requested value; for example, with true before and true requested, the "already set"
        // message is logged.
        if (wasDataCollectionEnabled == this.enabled) {
            ((AppMeasurementImpl) this.owner.measurement).getLogger().debug.log("Default data collection state already set to", Boolean.valueOf(this.enabled));
        }
        // Logs when the enabled state did not change from the write, or when it no longer agrees
        // with the data-collection state afterwards.
        if (((AppMeasurementImpl) this.owner.measurement).isEnabled() == wasEnabled || ((AppMeasurementImpl) this.owner.measurement).isEnabled() != ((AppMeasurementImpl) this.owner.measurement).isDataCollectionEnabled()) {
            ((AppMeasurementImpl) this.owner.measurement).getLogger().info.log("Default data collection is different than actual status", Boolean.valueOf(this.enabled), Boolean.valueOf(wasEnabled));
        }
        // Runs whether or not either message was logged, so the manager always sees the new
        // default.
        this.owner.updateDataCollection();
    }
}
