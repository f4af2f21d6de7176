/** Stand-in for the Google Consent SDK's ConsentFormListener, under the scrambled method names its callers use (loaded, closed, error, opened). */
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void erHIyj5ATbIxMOZ() {
    }

    public void AOLbqTSRPHuAlL(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void cKyebH2DrtdDJ(String errorDescription) {
    }

    public void zPwSNDjJtlApvHDR() {
    }
}
