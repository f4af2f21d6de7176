/*
 * Lets the user pick one of three themes from a radio group and saves the choice as the app's
 * palette. The intent's integer chooses the button checked on open, and every later change is
 * matched by position to a palette and written to the settings. Button ids and palettes sit in two
 * parallel arrays, so an index in one must name the same theme as in the other.
 */
package web.browser.network.ads.launch;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.xxnxx.simontok.browser.sarjan.R;

import ads.Palette;
import app.di.providers.AppConfig;
import app.settings.AppSettings;
import protect.strings.core.StringDecryptor;
import web.browser.network.BrowserApp;

/**
 * The theme screen the browser menu opens: the menu hands over the current theme as 0 (auto), 1
 * (light) or 2 (dark), and the choice made here is stored as the app's theme.
 */
public class LaunchModeActivity extends AppCompatActivity {
    private static final int[] CHOICES = {R.id.launch_mode_auto, R.id.launch_mode_light, R.id.launch_mode_dark};
    private static final Palette[] PALETTES = {Palette.AUTO, Palette.LIGHT, Palette.DARK};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_mode);
        final AppSettings settings = ((AppConfig) BrowserApp.getComponent(this)).settingsProvider.get();
        int mode = getIntent().getIntExtra(StringDecryptor.decrypt(4910435179140074228L), 0);
        RadioGroup group = findViewById(R.id.launch_mode_group);
        // The mode is clamped rather than rejected, so 5 checks dark and -1 checks auto. The check
        // happens before the listener is attached, so opening the screen writes nothing back to
        // the settings.
        group.check(CHOICES[Math.max(0, Math.min(mode, CHOICES.length - 1))]);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                for (int i = 0; i < CHOICES.length; i++) {
                    if (CHOICES[i] == checkedId) {
                        settings.setPalette(PALETTES[i]);
                    }
                }
            }
        });
    }
}
