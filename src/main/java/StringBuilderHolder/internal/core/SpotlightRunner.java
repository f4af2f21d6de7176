/*
 * Builds a full-window overlay on the activity's decor view: a dimmed layer, an outlined frame
 * over the target's window position, and a text block starting under that frame. show does nothing
 * while an overlay exists. dismiss detaches the overlay and clears the field, so a later show can
 * build a new one.
 */
package StringBuilderHolder.internal.core;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a spotlight hint over the activity: the screen is dimmed, the target view framed in the
 * highlight colour, and the texts shown below it. A touch on the frame or outside it closes the
 * hint, as the config allows.
 */
public final class SpotlightRunner {
    public final SpotlightConfig config;
    /**
     * Non-null from show until dismiss; show checks it so a second call does not stack another
     * overlay.
     */
    public FrameLayout overlay;

    public SpotlightRunner(SpotlightConfig config) {
        this.config = config;
    }

    public void show() {
        Activity activity = config.activity != null ? config.activity.get() : null;
        // A collected or finishing activity gets no overlay.
        if (activity == null || activity.isFinishing() || overlay != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new FrameLayout(activity);
        // Alpha 160 of 255 darkens the page with black at about 63 percent opacity.
        overlay.setBackgroundColor(Color.argb(160, 0, 0, 0));

        int[] decorPos = new int[2];
        // Target positions are made relative to the decor view. For example, a target at window x
        // 40, y 300 with the decor at 0, 0 gives margins 40 and 300.
        decor.getLocationInWindow(decorPos);
        View target = config.targetView != null ? config.targetView.get() : null;
        // Without a target the texts start 48 dp from the top; with one they start at the frame's
        // bottom edge, its top margin plus the target's height.
        int frameBottom = dp(activity, 48);
        final View frame = new View(activity);
        if (target != null) {
            int[] pos = new int[2];
            target.getLocationInWindow(pos);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(activity, 3), config.highlightColor);
            frame.setBackground(border);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
            frameParams.leftMargin = pos[0] - decorPos[0];
            frameParams.topMargin = pos[1] - decorPos[1];
            overlay.addView(frame, frameParams);
            frameBottom = frameParams.topMargin + target.getHeight();
        }

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp(activity, 24), dp(activity, 16), dp(activity, 24), 0);
        texts.addView(text(activity, config.title, 20));
        texts.addView(text(activity, config.subtitle, 15));
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        textParams.topMargin = frameBottom;
        overlay.addView(texts, textParams);

        overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The frame's laid-out bounds and the event's x and y are both in overlay
                    // coordinates, so they compare directly.
                    boolean onTarget = event.getX() >= frame.getLeft() && event.getX() <= frame.getRight()
                            && event.getY() >= frame.getTop() && event.getY() <= frame.getBottom();
                    // A tap on the frame closes the hint only if dismissOnTouch is TRUE, and a tap
                    // elsewhere only if dismissOnOutside is TRUE; a null Boolean counts as false.
                    if (onTarget ? Boolean.TRUE.equals(config.dismissOnTouch) : Boolean.TRUE.equals(config.dismissOnOutside)) {
                        dismiss();
                    }
                }
                // Consuming every event keeps touches from reaching the page under the overlay.
                return true;
            }
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        // Cleared even when the overlay had no parent, so the next show builds afresh.
        overlay = null;
    }

    private static TextView text(Activity activity, String value, int sizeSp) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private static int dp(Activity activity, int value) {
        // Converts dp to whole pixels by screen density; for example, 48 dp at density 2.0 gives
        // 96 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics()));
    }
}
