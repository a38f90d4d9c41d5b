package com.welrovo.mizanurrahmanazhari;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start. Robolectric is the app's host here, and this does the host's part: it creates the manifest's content
 * providers as a device does at app start, finds the launcher activity through the package manager and starts it.
 * Run alone, it prints what the main screen shows and saves it to target/start.png:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static ActivityController<? extends Activity> launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        for (ProviderInfo provider : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        Intent launcher = pm.getLaunchIntentForPackage(app.getPackageName());
        Class<?> activity = Class.forName(launcher.getComponent().getClassName());
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(activity.asSubclass(Activity.class), launcher).setup();
        // The player service and the ads answer on the main looper; a frame lays the list out.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    @Test
    public void start() throws Exception {
        MainActivity main = (MainActivity) launch().get();
        ListView list = (ListView) main.layoutContainer.getChildAt(0);
        System.out.println("Started " + main.getClass().getName());
        System.out.println("Date: " + main.tvDate.getText());
        System.out.println("Rows: " + list.getChildCount() + " of " + list.getAdapter().getCount() + " videos");
        System.out.println("Player ready: " + (main.myYoutubePlayer != null));
        View[] controls = {main.fabButton, main.txtShare, main.fabPolicy, main.txtPolicy, main.mAdView, main.layPlayer};
        String[] names = {"share button", "share label", "policy button", "policy label", "banner", "player panel"};
        for (int i = 0; i < controls.length; i++) {
            System.out.println(names[i] + ": " + (controls[i].getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        }
        View root = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
