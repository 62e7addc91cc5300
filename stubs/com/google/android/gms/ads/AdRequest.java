// Stand-in for the ad service's request (com.google.android.gms.ads, not served by the registries).
package com.google.android.gms.ads;

public class AdRequest {

	/** The test-device id of an emulator. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		public Builder addTestDevice(String testDevice) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
