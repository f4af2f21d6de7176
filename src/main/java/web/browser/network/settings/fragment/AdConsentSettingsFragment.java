/*
 * Adds a category holding a single consent entry to the preference screen when the fragment is
 * created. Clicking the entry makes the activity window ignore touches and shows a
 * UmpConsentManager dialog. The dialog's callback clears that flag on the captured activity and
 * shows a short toast when the result is negative. The screen it adds to comes from R.xml.h, which
 * onCreatePreferences loads.
 */
package web.browser.network.settings.fragment;

import support.core.core.StringDecoder;

import StringBuilderHolder.injection.app.core.fragment.FragmentInjector;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;

import com.xxnxx.simontok.browser.sarjan.R;

import ads.nativead.UmpConsentManager;

public class AdConsentSettingsFragment extends AbstractSettingsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentInjector.inject(this);
        if (getActivity() != null) {
            // Entries are added in code to the screen built from R.xml.h rather than to a category
            // declared in that XML.
            PreferenceGroup screen = getPreferenceScreen();

            PreferenceCategory category = new PreferenceCategory(getActivity());
            category.setKey(StringDecoder.source(4910607089501063924L));
            category.setTitle(StringDecoder.source(4910606995011783412L));
            screen.addPreference(category);

            Preference consentEntry = new Preference(getActivity());
            consentEntry.setKey(StringDecoder.source(4910606728723811060L));
            consentEntry.setTitle(StringDecoder.source(4910606655709367028L));
            consentEntry.setSummary(StringDecoder.source(4910606621349628660L));
            category.addPreference(consentEntry);
            consentEntry.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The activity is captured now because getActivity() returns null once the
                    // fragment is detached, and the callback still needs this window to lift the
                    // flag.
                    final Activity activity = getActivity();
                    // Block touches until the consent result arrives
                    if (getActivity() != null) {
                        // Passing the same value as flags and mask turns on only
                        // FLAG_NOT_TOUCHABLE and leaves the other window flags unchanged.
                        getActivity().getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                    }
                    // The callback closes over both the captured activity and the fragment, and it
                    // reads getActivity() again for the toast.
                    new UmpConsentManager(getActivity(), new UmpConsentManager.Callback() {
                        @Override
                        public void onResult(int result) {
                            if (activity != null) {
                                // This runs on every result, including failures, so touches come
                                // back however the dialog ends, also after the user has left
                                // this screen.
                                activity.getWindow().clearFlags(
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                );
                            }
                            // Negative results count as failure, while zero and positive results
                            // end without a message; unlike the flag clearing above, the toast
                            // needs the fragment to still be attached.
                            if (result < 0 && getActivity() != null) {
                                Toast.makeText(getActivity().getApplicationContext(), StringDecoder.source(4910607226940017396L), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).show(true);
                    // Returning true marks the click as handled by this listener.
                    return true;
                }
            });
        }

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Loads R.xml.h, the screen that onCreate adds its category to.
        addPreferencesFromResource(R.xml.h);
    }
}
