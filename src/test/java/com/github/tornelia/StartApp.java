/*
 * Starts the app inside Robolectric and reports its first screen. The test finds the launcher
 * activity through the package manager's launch intent and runs it through setup. It idles the
 * main looper so that posted work runs, then walks the decor view tree to print visible text and
 * switch states with indentation. Finally it draws the same view into a PNG file, which native
 * graphics mode lets produce real pixels.
 */
package com.github.tornelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start in Robolectric, its host here: runs the manifest's launcher activity with the
 * app's own Application and prints what the screen shows. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device has an id; Robolectric's settings start without one.
        Settings.System.putString(context.getContentResolver(), "android_id", "robolectric");
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the activity is resumed
        // and its window shown.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the main-thread work posted during startup before the view tree is read.
        ShadowLooper.idleMainLooper();
        System.out.println("== " + launcher.getName() + " (" + context.getClass().getName() + ")");
        View screen = activity.getWindow().getDecorView();
        print(screen, "");
        // A picture of the screen beside the build output.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: target/start.png)");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children, so INVISIBLE and
        // GONE subtrees never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with text prints that text, plus [on] or [off] when it is also a
        // CompoundButton. A CompoundButton with no text prints only its state.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [on]" : " [off]") : "";
            System.out.println(indent + ((TextView) view).getText() + state);
        } else if (view instanceof CompoundButton) {
            System.out.println(indent + (((CompoundButton) view).isChecked() ? "[on]" : "[off]"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level adds two spaces, so a grandchild of the decor view prints with four.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
