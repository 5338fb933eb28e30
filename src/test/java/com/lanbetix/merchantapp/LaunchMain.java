/*
 * Runs as a plain program: main runs the single launch test through JUnitCore and exits with 0 or
 * 1, so the shell sees the outcome. The launch test brings up LoginActivity against BackendStub
 * and prints every shown text, field and clickable text, depth first. It then draws the window
 * into a PNG. NATIVE graphics mode lets the draw produce real pixels.
 */
package com.lanbetix.merchantapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbetix.merchantapp.viewactivity.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the backend stand-in, launches the app's launcher activity
 * under Robolectric, prints what the screen shows and draws it into target/launch.png.
 * mvn -q test-compile exec:java -Dexec.mainClass=com.lanbetix.merchantapp.LaunchMain -Dexec.classpathScope=test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchMain extends AppTestSupport {

    @Test
    public void launch() throws Exception {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs posted main-looper work once, so the first frame's views are in place before they
        // are read.
        waitFor(() -> true);
        System.out.println("backend stand-in at " + System.getProperty(
                com.lanbetix.merchantapp.Services.Repository.ApiService.BASE_URL_PROPERTY));
        System.out.println("screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        View decor = activity.getWindow().getDecorView();
        // Sized to the decor view as laid out by setup(), at the xhdpi density configured above.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist,
        // as it does after a Maven build.
        File out = new File("target", "launch.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("drawn into " + out);
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree, children included.
        if (!view.isShown()) return;
        // EditText is tested first because it is also a TextView. Otherwise it would print as
        // plain text, without its hint.
        if (view instanceof EditText) {
            System.out.println("  [field] " + ((EditText) view).getHint() + ": " + ((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.isClickable() ? "  [button] " + ((TextView) view).getText()
                    : "  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    public static void main(String[] args) {
        // Set only when no value is given already, so a -D value on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(Request.method(LaunchMain.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "LAUNCH OK" : "LAUNCH FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
