package com.fenlezo.asclepiuswellness;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The start command (README): Robolectric, as the app's host, creates AppController from the
 * manifest and launches the launcher activity (-Dlauncher picks one of the two by its class name)
 * against the stand-in API, then writes target/screenshots/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends UiTest {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        String wanted = System.getProperty("launcher", "LoginActivity");
        for (ResolveInfo info : launchers) {
            if (info.activityInfo.name.endsWith("." + wanted)) {
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
                Activity activity = start(screen, new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name));
                System.out.println("Started " + activity.getClass().getName() + " as " + AppController.getmInstance()
                        + "; screenshot: " + screenshot(activity, "start").getAbsolutePath());
                return;
            }
        }
        throw new AssertionError("No launcher activity " + wanted + " in " + launchers.size() + " launchers");
    }
}
