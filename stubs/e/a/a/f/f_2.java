/* Stand-in for the intro library's builder and overlay: a small working replacement. */
package e.a.a.f;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Collects settings through static setters on the builder, then k posts a delayed show on the main
 * looper unless SharedPreferences already mark the usage id as dismissed. show checks that flag
 * and the activity's finishing state again, and does nothing if a layer tagged with the usage id
 * is already on the decor view. It then adds a full-screen mask with a ring at the shape's bounds,
 * and puts the text below or above the target depending on which half of the screen it is in. An
 * opaque mask colour has its alpha replaced with 0xB3, so the screen behind stays visible. Tapping
 * the text, or anywhere when dismissOnTouch is set, removes the layer and records the dismissal.
 */
public final class f_2 {
    /** SharedPreferences file: usage id -> true once that overlay was dismissed. */
    public static final String PREFS = "intro_overlay";
    /** Tag prefix of the layer added to the decor view (tag = prefix + usage id). */
    public static final String TAG_PREFIX = "intro_overlay:";

    /** Flags the caller sets; the stand-in keeps them without effect. */
    public boolean z;
    public boolean B;
    public boolean g;
    public boolean x;
    /** A custom shape was set (by i). */
    public boolean J;
    /** The focus type. */
    public e.a.a.d.f_2 I = e.a.a.d.f_2.CIRCLE;
    /** The target. */
    public e.a.a.e.b l;
    /** The focus gravity. */
    public e.a.a.d.c_2 j = e.a.a.d.c_2.CENTER;
    /** The focus extent. */
    public e.a.a.d.b k = e.a.a.d.b.MINIMUM;
    /** Padding around the focus, in pixels. */
    public int q;

    public final Activity activity;
    public int delayMillis;
    public int maskColor = 0xB3000000;
    public String text;
    public String usageId;
    public e.a.a.d.e_2 shape;
    /** When true a tap anywhere dismisses; otherwise only a tap on the text. */
    public boolean dismissOnTouch;

    public f_2(Activity activity) {
        this.activity = activity;
        this.q = dp(activity, 10);
    }

    public static void a(f_2 builder, int delayMillis) {
        builder.delayMillis = delayMillis;
    }

    public static void b(f_2 builder, e.a.a.d.f_2 type) {
        builder.I = type;
    }

    public static void c(f_2 builder, e.a.a.d.b focus) {
        builder.k = focus;
    }

    public static void d(f_2 builder, e.a.a.d.c_2 gravity) {
        builder.j = gravity;
    }

    public static void e(f_2 builder, e.a.a.e.b target) {
        builder.l = target;
    }

    public static void f(f_2 builder, int color) {
        builder.maskColor = color;
    }

    public static void g(f_2 builder, String text) {
        builder.text = text;
    }

    public static void h(f_2 builder, String usageId) {
        builder.usageId = usageId;
    }

    public static void i(f_2 builder, e.a.a.d.e_2 shape) {
        builder.shape = shape;
        builder.J = true;
    }

    public static void j(f_2 builder, boolean dismissOnTouch) {
        builder.dismissOnTouch = dismissOnTouch;
    }

    /** Shows the overlay after the delay, unless this usage id was dismissed before. */
    public static void k(final f_2 builder, final Activity activity) {
        if (wasDismissed(activity, builder.usageId)) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                builder.show(activity);
            }
        }, Math.max(0, builder.delayMillis));
    }

    /** Whether the overlay with this usage id was dismissed before. */
    public static boolean wasDismissed(Context context, String usageId) {
        return usageId != null
                && context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(usageId, false);
    }

    private void show(final Activity activity) {
        if (activity.isFinishing() || wasDismissed(activity, usageId)) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final String tag = TAG_PREFIX + usageId;
        if (decor.findViewWithTag(tag) != null) {
            return;
        }

        final FrameLayout layer = new FrameLayout(activity);
        layer.setTag(tag);
        int color = maskColor;
        if (Color.alpha(color) == 0xFF) {
            color = (color & 0x00FFFFFF) | 0xB3000000;
        }
        layer.setBackgroundColor(color);
        layer.setClickable(true);

        Rect focus = shape != null ? shape.a() : null;
        if (focus != null && !focus.isEmpty()) {
            View ring = new View(activity);
            ring.setBackground(shape.b());
            FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(focus.width(), focus.height());
            ringParams.gravity = Gravity.TOP | Gravity.START;
            ringParams.leftMargin = focus.left;
            ringParams.topMargin = focus.top;
            layer.addView(ring, ringParams);
        }

        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        int side = dp(activity, 24);
        textView.setPadding(side, dp(activity, 8), side, dp(activity, 8));
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = decor.getHeight() > 0 ? decor.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        int gap = dp(activity, 16);
        if (focus == null) {
            textParams.gravity = Gravity.CENTER;
        } else if (focus.centerY() < height / 2) {
            // Target in the upper half: the text goes below it.
            textParams.gravity = Gravity.TOP;
            textParams.topMargin = focus.bottom + gap;
        } else {
            textParams.gravity = Gravity.BOTTOM;
            textParams.bottomMargin = Math.max(0, height - focus.top) + gap;
        }
        layer.addView(textView, textParams);

        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decor.removeView(layer);
                if (usageId != null) {
                    activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                            .edit().putBoolean(usageId, true).apply();
                }
            }
        };
        textView.setOnClickListener(dismiss);
        if (dismissOnTouch) {
            layer.setOnClickListener(dismiss);
        }

        decor.addView(layer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
