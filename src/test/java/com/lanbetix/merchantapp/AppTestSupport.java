/*
 * Every test gets a new BackendStub, started before it and stopped after it. The system property
 * read by ApiService is set to the stub's address, so the app's requests reach it. Retrofit's
 * Platform is pinned to Android first, before any request, so callbacks are posted to the main
 * looper. Tests then drive the UI, use waitFor to run that looper until the answer shows, and use
 * popupMessage and closePopup to read and dismiss the error popup.
 */
package com.lanbetix.merchantapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanbetix.merchantapp.Services.Repository.ApiService;
import com.lanbetix.merchantapp.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * Base of the Robolectric tests: a fresh backend stand-in per test, the app's base-URL setting
 * pointed at it, and Retrofit's Android platform so callbacks run on the main looper as on a device.
 */
public abstract class AppTestSupport {
    protected BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        // Must come before anything in the test touches Retrofit, or usePlatformAndroid finds
        // Platform already chosen and throws.
        usePlatformAndroid();
        backend = new BackendStub();
        System.setProperty(ApiService.BASE_URL_PROPERTY, backend.start());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared so a later test never reads the address of a stopped stub.
        System.clearProperty(ApiService.BASE_URL_PROPERTY);
    }

    /**
     * Under Robolectric java.vm.name is the host JVM's, so Retrofit would call back on OkHttp's
     * thread. Initialise retrofit2.Platform in this sandbox while java.vm.name says Dalvik.
     */
    static void usePlatformAndroid() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Passing true runs Platform's static initialiser now, while the VM name reads Dalvik.
            // The reflective get() then shows which platform it picked.
            Class<?> platform = Class.forName("retrofit2.Platform", true, AppTestSupport.class.getClassLoader());
            Method get = platform.getDeclaredMethod("get");
            get.setAccessible(true);
            if (!get.invoke(null).getClass().getName().endsWith("$Android")) {
                throw new IllegalStateException("retrofit2.Platform was initialised before");
            }
        } finally {
            // Restored in finally, so the rest of the run sees the real VM name even when the
            // check throws.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive meanwhile). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds. Each round runs pending main-looper work, checks the
        // condition, then sleeps 20 ms while network threads work. A condition that is already
        // true, as in waitFor(() -> true), just runs the looper once.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /**
     * The message of the popup (rq_error_popup) shown last, or null. Robolectric adds a window
     * without a token; a device refuses it, so a shown popup must carry its screen's token.
     */
    public static String popupMessage() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView message = popup == null || !popup.isShowing() ? null
                : (TextView) popup.getContentView().findViewById(R.id.errormessage);
        if (message != null) {
            assertNotNull("popup has no window token", ((WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams()).token);
        }
        return message == null ? null : message.getText().toString();
    }

    public static void closePopup() {
        // Expects a popup with a close button to be the latest one; with no popup at all this
        // throws.
        View close = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.closebtn);
        close.performClick();
    }
}
