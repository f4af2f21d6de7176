package StringBuilderHolder.injection.app.core.fragment;

import androidx.fragment.app.Fragment;

import app.di.providers.CacheConstants;
import web.browser.network.BrowserApp;

/** The component lookup for a fragment under the name the code uses (see {@link BrowserApp#getComponent}). */
public final class FragmentInjector {
    public static CacheConstants inject(Fragment fragment) {
        return BrowserApp.getComponent(fragment.requireContext());
    }
}
