/*
 * Fills an about section when the fragment is created. It reads the installed package's
 * versionName, builds four entries whose keys come from StringDecoder, and adds them to a category
 * found in R.xml.d, which onCreatePreferences loads. Three entries start activities when clicked.
 * One passes AdConfig.decryptedValueB in a one-element String array plus the app name as extras.
 * One opens AdConfig.decryptedValueA as data. One builds a URI from the package name and retries
 * with a second action and URI if the first finds no handler.
 */
package web.browser.network.settings.fragment;

import support.core.core.StringDecoder;

import StringBuilderHolder.injection.app.core.fragment.FragmentInjector;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.xxnxx.simontok.browser.sarjan.R;

import ads.nativead.AdConfig;

public class AboutSettingsFragmentJava extends AbstractSettingsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentInjector.inject(this);
        // Fallback summary, kept when there is no activity or when the package lookup throws
        // NameNotFoundException.
        String versionName = StringDecoder.source(4910608098818378484L);
        if (getActivity() != null) {
            try {
                // Flag 0 asks for no extra package data, since only versionName is read.
                PackageInfo packageInfo = getActivity().getApplicationContext().getPackageManager().getPackageInfo(getActivity().getApplicationContext().getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // The error is only logged, so the fallback string stays in versionName.
                e.printStackTrace();
            }
        }

        // No Preference can be built without an activity, so the whole section is skipped in that
        // case.
        if (getActivity() != null) {

            Preference versionNameEntry = new Preference(getActivity());
            versionNameEntry.setKey(StringDecoder.source(4910608073048574708L));
            versionNameEntry.setTitle(R.string.pj);
            versionNameEntry.setSummary(versionName);

            Preference contact = new Preference(getActivity());
            contact.setKey(StringDecoder.source(4910608017213999860L));
            contact.setTitle(R.string.ab);
            contact.setSummary(R.string.ac);
            contact.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent mailIntent = new Intent(StringDecoder.source(4910609138200464116L));
                    mailIntent.setData(Uri.parse(StringDecoder.source(4910609013646412532L)));
                    mailIntent.putExtra(StringDecoder.source(4910608979286674164L), new String[]{AdConfig.decryptedValueB});
                    mailIntent.putExtra(StringDecoder.source(4910608863322557172L), getResources().getString(com.huxq17.download.R.string.app_name));
                    // The activity is started only when one resolves, so on a device with no
                    // handler the click does nothing instead of throwing
                    // ActivityNotFoundException.
                    if (mailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(mailIntent);
                    }
                    // Returning false leaves the click unhandled by this listener, so any default
                    // click handling of the preference still runs.
                    return false;
                }
            });

            Preference version = new Preference(getActivity());
            version.setKey(StringDecoder.source(4910607961379425012L));
            version.setTitle(R.string.md);
            version.setSummary(StringDecoder.source(4910607875480079092L));

            Preference appPage = new Preference(getActivity());
            appPage.setKey(StringDecoder.source(4910607699386419956L));
            appPage.setTitle(StringDecoder.source(4910607626371975924L));
            appPage.setSummary(StringDecoder.source(4910607587717270260L));

            // The category is found only if R.xml.d declares this key; if findPreference returns
            // null, the four entries are built but never shown.
            PreferenceCategory category = (PreferenceCategory) findPreference(StringDecoder.source(4910607437393414900L));
            if (category != null) {
                category.addPreference(versionNameEntry);
                category.addPreference(contact);
                category.addPreference(appPage);
                // With the group's default as-added ordering, version is shown last even though it
                // is built before appPage.
                category.addPreference(version);
            }
            version.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent viewIntent = new Intent(StringDecoder.source(4910608738768505588L));
                    // The field is read at click time, so a later change to
                    // AdConfig.decryptedValueA takes effect on the next click.
                    viewIntent.setData(Uri.parse(AdConfig.decryptedValueA));
                    startActivity(viewIntent);
                    return false;
                }
            });
            appPage.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    try {
                        // The package name is appended to the decoded prefix; if no activity
                        // handles this intent, the catch retries with a second action and prefix.
                        startActivity(new Intent(StringDecoder.source(4910608622804388596L), Uri.parse(StringDecoder.source(4910608506840271604L) + getActivity().getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                        // This fallback has no catch of its own, so if it also finds no handler
                        // the exception leaves the listener.
                        startActivity(new Intent(StringDecoder.source(4910608416645958388L), Uri.parse(StringDecoder.source(4910608300681841396L) + getActivity().getPackageName())));

                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Loads R.xml.d, the layout that the category lookup in onCreate searches.
        addPreferencesFromResource(R.xml.d);
    }
}
