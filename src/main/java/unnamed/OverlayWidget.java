/*
 * Owns one overlay window: a vertical root holding the capsule row (logo, ride text, play/pause)
 * above a guide panel that starts hidden. show() must run first, because it builds the views and
 * window params the update methods write to and registers them with DriverStateManager. remove()
 * unregisters them before taking the window down. The expanded and paused states live in public
 * fields that the update methods read.
 */
package unnamed;

import android.app.Service;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmevan.smartdriver.DriverStateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The floating capsule: an overlay window that the accessibility service adds while the island
 * is on (TYPE_ACCESSIBILITY_OVERLAY, which needs no SYSTEM_ALERT_WINDOW grant). Collapsed it shows
 * the logo, the rate per minute and play/pause; expanded (isFullscreen) the detected price,
 * duration and rate, and the guide below. The logo takes the trip-quality colour.
 * FloatingPlayerTouchListener handles its touches.
 */
public final class OverlayWidget {
    public final Service service;
    /** Told whether auto-scroll is paused. */
    public final Function1<Boolean, Unit> callback;
    public final WindowManager windowManager;
    /**
     * Created with the widget, but filled and added to the window only by show().
     */
    public final LinearLayout rootLayout;
    /**
     * These view fields stay null until show() builds them, so the update methods must not run
     * before it.
     */
    public LinearLayout container;
    public LinearLayout logoContainer;
    public LinearLayout playPauseContainer;
    public View guideContainer;
    public WindowManager.LayoutParams layoutParams;
    /** Set while a touch drags the window, so its up event is no tap. */
    public boolean isCollapsed;
    /** Expanded. */
    public boolean isFullscreen;
    /**
     * Read only to pick the play/pause glyph; nothing in this class assigns it.
     */
    public boolean isPaused;
    private TextView rideInfo;
    private TextView playPauseText;
    private final DelayProvider dp;

    public OverlayWidget(Service service, Function1<Boolean, Unit> callback) {
        this.service = service;
        this.callback = callback;
        this.windowManager = service.getSystemService(WindowManager.class);
        this.rootLayout = new LinearLayout(service);
        this.dp = new DelayProvider(service);
    }

    private int px(int dp) {
        return this.dp.getDelay(dp);
    }

    /**
     * Returns a new drawable on every call, so recolouring the logo in updateRideInfo cannot
     * change any other button's background.
     */
    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /** A round button holding one label: the logo and play/pause (plain placeholders for their art). */
    private LinearLayout roundButton(TextView label, int color) {
        LinearLayout button = new LinearLayout(this.service);
        button.setGravity(Gravity.CENTER);
        button.setBackground(shape(color, px(18)));
        label.setTextColor(Color.WHITE);
        label.setTextSize(16);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        button.addView(label);
        button.setLayoutParams(new LinearLayout.LayoutParams(px(36), px(36)));
        return button;
    }

    /** Builds the capsule and adds its window; from then on it follows DriverStateManager. */
    public final void show() {
        // The hit zones of FloatingPlayerTouchListener count from the left: logo left, play/pause right.
        this.rootLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        this.rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        this.container = new LinearLayout(this.service);
        this.container.setGravity(Gravity.CENTER_VERTICAL);
        this.container.setPadding(px(6), px(4), px(6), px(4));
        this.container.setMinimumHeight(px(44));
        this.container.setBackground(shape(0xEE121212, px(22)));
        TextView logo = new TextView(this.service);
        logo.setText("ر");
        // The logo's background must stay the GradientDrawable made by shape(), because
        // updateRideInfo casts it in order to recolour it.
        this.logoContainer = roundButton(logo, Color.GRAY);
        this.rideInfo = new TextView(this.service);
        this.rideInfo.setTextColor(Color.WHITE);
        this.rideInfo.setTextSize(14);
        this.rideInfo.setGravity(Gravity.CENTER);
        this.rideInfo.setPadding(px(10), 0, px(10), 0);
        this.playPauseText = new TextView(this.service);
        this.playPauseContainer = roundButton(this.playPauseText, 0xFF424242);
        this.container.addView(this.logoContainer);
        this.container.addView(this.rideInfo);
        this.container.addView(this.playPauseContainer);
        // One listener on the whole row sees every touch on it. It receives this widget, the same
        // dp object that px() uses, and its own fresh holders.
        this.container.setOnTouchListener(new FloatingPlayerTouchListener(new IntRef(), this, new IntRef(), new FloatRef(), new FloatRef(), this.dp));
        this.rootLayout.addView(this.container);

        TextView guide = new TextView(this.service);
        guide.setText("راهنما\n• لمس لوگو: باز و بسته کردن کپسول (اسکرول متوقف می‌شود)\n"
                + "• دکمهٔ راست: توقف یا ادامهٔ اسکرول؛ ادامه سفر فعلی را رد می‌کند\n"
                + "• لمس وسط: بستن کپسول · کشیدن: جابه‌جایی\n"
                + "• رنگ لوگو: طلایی عالی، سبز خوب، بنفش پرسود ولی طولانی، آبی و نارنجی کمی زیر هدف، قرمز نامناسب");
        guide.setTextColor(Color.WHITE);
        guide.setTextSize(12);
        guide.setPadding(px(12), px(8), px(12), px(8));
        guide.setBackground(shape(0xDD263238, px(12)));
        // GONE takes no space, so at first the window measures only the capsule row.
        guide.setVisibility(View.GONE);
        LinearLayout.LayoutParams guideParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        guideParams.topMargin = px(6);
        this.rootLayout.addView(guide, guideParams);
        this.guideContainer = guide;

        // FLAG_NOT_FOCUSABLE leaves key input and the soft keyboard with the app beneath.
        // FLAG_LAYOUT_NO_LIMITS lets the window be placed partly off screen.
        this.layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        // With this gravity, y counts down from the top edge and x counts from the horizontal
        // centre.
        this.layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        this.layoutParams.y = px(8);
        // Runs before addView so the first frame already has its size and text. The root has no
        // parent yet, so updateLayoutSize changes only the params.
        updateLayoutSize();
        updateRideInfo();
        this.windowManager.addView(this.rootLayout, this.layoutParams);

        // DriverStateManager holds these lambdas, and through them this widget, until remove()
        // sets them back to null.
        DriverStateManager.INSTANCE.setOnStateChanged(() -> {
            updateRideInfo();
            return Unit.INSTANCE;
        });
        DriverStateManager.INSTANCE.setOnMinimizeRequest(() -> {
            // isFullscreen is cleared before both updates because both of them read it.
            this.isFullscreen = false;
            this.guideContainer.setVisibility(View.GONE);
            updateLayoutSize();
            updateRideInfo();
            return Unit.INSTANCE;
        });
    }

    public final void remove() {
        // The listeners are cleared first so that no state change reaches views that are leaving
        // the window.
        DriverStateManager.INSTANCE.setOnStateChanged(null);
        DriverStateManager.INSTANCE.setOnMinimizeRequest(null);
        // WindowManager throws if the root is not in the window, so this call must follow show().
        this.windowManager.removeView(this.rootLayout);
    }

    /** Expanded, the capsule spans the screen less a margin and the info fills it; collapsed, it wraps. */
    public final void updateLayoutSize() {
        // For example, with widthPixels 1080 and px(32) returning 84, the expanded window is 996
        // pixels wide.
        int width = this.isFullscreen ? this.service.getResources().getDisplayMetrics().widthPixels - px(32) : ViewGroup.LayoutParams.WRAP_CONTENT;
        this.layoutParams.width = width;
        // Rebuilt on every call so the row fills the window when expanded and wraps its contents
        // when collapsed.
        this.container.setLayoutParams(new LinearLayout.LayoutParams(this.isFullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // When expanded, width 0 with weight 1 lets the ride text take all the space between the
        // two buttons. When collapsed, weight 0 lets it wrap its text.
        this.rideInfo.setLayoutParams(new LinearLayout.LayoutParams(this.isFullscreen ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, this.isFullscreen ? 1f : 0f));
        // Before show() adds the window the root has no parent, so only the stored params change.
        if (this.rootLayout.getParent() != null) {
            try {
                this.windowManager.updateViewLayout(this.rootLayout, this.layoutParams);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /** Shows DriverStateManager's detected trip, its quality colour on the logo, and play/pause. */
    public final void updateRideInfo() {
        DriverStateManager state = DriverStateManager.INSTANCE;
        // Both strings are tested with isEmpty(), so the manager must hand back non-null strings.
        String price = state.getDetectedPrice();
        String rate = state.getDetectedRatePerMinute();
        // An empty price shows the waiting text whether or not a rate is known.
        if (price.isEmpty()) {
            this.rideInfo.setText("در انتظار سفر");
        } else if (this.isFullscreen) {
            this.rideInfo.setText("قیمت: " + price + "   زمان: " + state.getDetectedDuration() + "\nهر دقیقه: " + rate);
        } else {
            // Collapsed, it shows only the rate, or the price when no rate is known. For example,
            // a set price with an empty rate shows the price.
            this.rideInfo.setText(rate.isEmpty() ? price : rate);
        }
        ((GradientDrawable) this.logoContainer.getBackground()).setColor(qualityColor(state.getTripQuality()));
        // While paused the button shows the play glyph; otherwise it shows the pause glyph.
        this.playPauseText.setText(this.isPaused ? "▶" : "❚❚");
    }

    /**
     * Any string outside the six names, including an empty one, gives gray, which is the logo's
     * starting colour. A null quality throws, as a switch on a null String does.
     */
    static int qualityColor(String quality) {
        switch (quality) {
            case "golden":
                return 0xFFFFC107;
            case "good":
                return 0xFF43A047;
            case "overtime_profitable":
                return 0xFF8E24AA;
            case "blue":
                return 0xFF1E88E5;
            case "orange":
                return 0xFFFB8C00;
            case "bad":
                return 0xFFE53935;
            default:
                return Color.GRAY;
        }
    }

    /** A short shrink and spring back on a tapped button. */
    public static void animatePress(View view) {
        // Two chained 80 ms animations run 160 ms in all: a shrink to 85 percent, then a return to
        // full size in the end action.
        view.animate().scaleX(0.85f).scaleY(0.85f).setDuration(80L)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80L).start()).start();
    }
}
