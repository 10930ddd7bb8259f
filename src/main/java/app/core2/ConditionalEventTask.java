/*
 * A measurement task with two modes, fixed by the constructor used. Kind 0 clears a conditional
 * user property using the two names and a Bundle. Kind 1 sets the current screen for an Activity,
 * using the two names and the task's timestamp. The target field holds whichever Bundle or
 * Activity was passed in.
 */
package app.core2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

import dynamic.ObjectHandle;

public final class ConditionalEventTask extends MeasurementTask {

  public final int kind;
  public final Object target;

  public ConditionalEventTask(MeasurementSdk sdk, Activity activity, String primaryName, String secondaryName) {
    super(sdk, true);
    kind = 1;
    this.sdk = sdk;
    this.target = activity;
    this.primaryName = primaryName;
    this.secondaryName = secondaryName;
  }

  public ConditionalEventTask(MeasurementSdk sdk, String primaryName, String secondaryName, Bundle bundle) {
    super(sdk, true);
    kind = 0;
    this.sdk = sdk;
    this.primaryName = primaryName;
    this.secondaryName = secondaryName;
    this.target = bundle;
  }
  public final String primaryName;
  public final String secondaryName;

  @Override
  public final void execute() {
    // Each constructor fixes kind, so each branch's cast matches what was stored in target. Any
    // kind other than 0 takes the screen branch.
    switch (kind) {
      case 0:
        MeasurementApi service = this.sdk.service;
        Objects.requireNonNull(service, "null reference");
        service.clearConditionalUserProperty(this.primaryName, this.secondaryName, (Bundle) this.target);
        break;
      default:
        MeasurementApi screenService = this.sdk.service;
        Objects.requireNonNull(screenService, "null reference");
        Activity activity = (Activity) this.target;
        // The activity is wrapped in an ObjectHandle before it is handed to the service. The
        // timestamp is inherited from MeasurementTask.
        screenService.setCurrentScreen(new ObjectHandle<>(activity), this.primaryName, this.secondaryName, this.timestamp);
        break;
    }
  }
  public final MeasurementSdk sdk;

}
