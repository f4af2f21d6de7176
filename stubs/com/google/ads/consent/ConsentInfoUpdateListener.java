/** Stand-in for the Google Consent SDK's ConsentInfoUpdateListener, under the scrambled method names its callers use (updated, failed). */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void AOLbqTSRPHuAlL(ConsentStatus consentStatus);

    void cKyebH2DrtdDJ(String errorDescription);
}
