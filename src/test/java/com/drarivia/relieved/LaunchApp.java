package com.drarivia.relieved;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.drarivia.relieved.base.AppConfig;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program: launches the manifest's MAIN/LAUNCHER activity (with the manifest's
 * application) under Robolectric, follows the activities it starts, prints what the screen shows
 * (visible texts with their view ids, dialogs included) and saves target/screenshots/launch.png.
 * The replacement API server (stubs/apiserver) runs beside it; the system properties
 * relieved.apiHost, relieved.webHost and relieved.uploadHost point the program at it.
 *   mvn -q test -Dtest=LaunchApp
 *   java -cp "$(cat target/test-classpath.txt)" com.drarivia.relieved.LaunchApp   (after a build)
 * Its name keeps it out of surefire's default test pattern: it runs only when asked for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

  public static void main(String[] args) {
    if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
      System.setProperty("robolectric.usePreinstrumentedJars", "false");
    }
    Result r = JUnitCore.runClasses(LaunchApp.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @BeforeClass
  public static void startServer() throws Exception {
    AppStart.INSTANCE.serve();
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
    System.out.println("== API host " + AppConfig.INSTANCE.getApiHost());
    Activity activity = null;
    // follow the activities the program starts by itself (splash -> main), as the system would
    for (int hop = 0; intent != null && hop < 5; hop++) {
      Class<? extends Activity> cls =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      activity = Robolectric.buildActivity(cls, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      intent = shadowOf(app).getNextStartedActivity();
      if (intent != null && intent.getComponent() == null) intent = null;
    }
    View decor = activity.getWindow().getDecorView();
    System.out.println("== " + activity.getComponentName().flattenToShortString()
        + " " + decor.getWidth() + "x" + decor.getHeight());
    print(decor);
    Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    decor.draw(canvas);
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (!dialog.isShowing()) continue;
      View d = dialog.getWindow().getDecorView();
      System.out.println("== dialog " + dialog.getClass().getName() + " " + d.getWidth() + "x" + d.getHeight());
      print(d);
      canvas.drawColor(Color.argb(0x80, 0, 0, 0));
      canvas.save();
      canvas.translate((bmp.getWidth() - d.getWidth()) / 2f, (bmp.getHeight() - d.getHeight()) / 2f);
      d.draw(canvas);
      canvas.restore();
    }
    File dir = new File("target/screenshots");
    dir.mkdirs();
    File png = new File(dir, "launch.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== screenshot " + png.getPath());
  }

  private static void print(View v) {
    if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      int[] at = new int[2];
      v.getLocationOnScreen(at);
      String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
      System.out.println(String.format("%-20s %4d,%-4d %s%s", v.getClass().getSimpleName(), at[0], at[1],
          ((TextView) v).getText(), id));
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
    }
  }
}
