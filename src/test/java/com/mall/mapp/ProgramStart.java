package com.mall.mapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The program's start, run by {@link Launcher} (not a test): starts the manifest's launcher activity
 * (or the one the system property app.activity names) under Robolectric and writes what shows to
 * target/start/screen.txt, plus screen.png where Robolectric's native graphics load ({@link Legacy}
 * runs where they don't).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStart {
    static final File OUT = new File("target/start");

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // -Dapp.activity=<class> (README) opens another activity of the app, such as the samples' launcher
        String chosen = System.getProperty("app.activity", "");
        if (!chosen.isEmpty()) launch = new Intent().setClassName(app, chosen);
        String launcher = launch.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            write(app.getClass().getName() + " started; the launcher " + launcher + " is not in the build yet\n");
            return;
        }
        // as on a device: the user has granted location, and the system binds the positioning service
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent service = new Intent(app, CalvitiaForegroundService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, new ComponentName(app, CalvitiaForegroundService.class),
                Robolectric.setupService(CalvitiaForegroundService.class).onBind(service));
        Activity activity = Robolectric.buildActivity(type, launch).setup().visible().get();
        // the start runs on the main looper and on the core's own threads: 10 s of the app's time
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder dump = new StringBuilder();
        dump(root, "", dump);
        write(dump.toString());
        if (getClass().getAnnotation(GraphicsMode.class).value() == GraphicsMode.Mode.NATIVE) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(OUT, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    static void write(String text) throws Exception {
        Files.write(new File(OUT, "screen.txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
        System.out.print(text);
    }

    static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(String.format(" [%d,%d %dx%d]%n", view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }

    /** Where Robolectric's native graphics don't load (its Arm build lacks them): the view dump alone. */
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public static class Legacy extends ProgramStart {
    }
}
