/** Stand-in for the Google Consent SDK's ConsentStatus: the statuses the callers compare and switch on. */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
