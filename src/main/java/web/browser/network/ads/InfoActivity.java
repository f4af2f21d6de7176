/*
 * Inflates the info layout and adds no behaviour of its own, so what the screen shows and does
 * rests wholly on that layout and the AppCompatActivity base.
 */
package web.browser.network.ads;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** The app's info screen, opened from the splash. */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.xxnxx.simontok.browser.sarjan.R.layout.info);
    }
}
