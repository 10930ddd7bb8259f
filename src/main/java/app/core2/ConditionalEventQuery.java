/*
 * A measurement task that asks the SDK's service for the conditional user properties matching two
 * names and passes them to a receiver. On failure, the receiver gets null instead.
 */
package app.core2;

import java.util.Objects;

public final class ConditionalEventQuery extends MeasurementTask {

  public final BundleReceiver receiver;

  public ConditionalEventQuery(MeasurementSdk sdk, String primaryName, String secondaryName, BundleReceiver receiver) {
    super(sdk, true);
    this.sdk = sdk;
    this.primaryName = primaryName;
    this.secondaryName = secondaryName;
    this.receiver = receiver;
  }
  public final MeasurementSdk sdk;
  public final String primaryName;
  public final String secondaryName;

  @Override
  public final void execute() {
    MeasurementApi service;
    service = this.sdk.service;
    // If the SDK has no service yet, execute throws a NullPointerException here rather than
    // calling the service.
    Objects.requireNonNull(service, "null reference");
    service.getConditionalUserProperties(this.primaryName, this.secondaryName, this.receiver);
  }
  @Override
  public final void handleFailure() {
    this.receiver.deliver(null);
  }
}
