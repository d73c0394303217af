/*
 * Robolectric tests confirming that the activity launches under the splash theme, then runs under
 * AppTheme, and that each style maps its attributes to the expected colors, drawables and nested
 * styles.
 */
package com.CyneNo.android;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * JUnit creates a new instance for each test, so each test gets its own fully set-up activity.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  @Test
  public void startsUnderTheSplashThemeAndRunsUnderAppTheme() throws PackageManager.NameNotFoundException {
    assertEquals(activity.getString(R.string.app_name), activity.getTitle());
    // The manifest still lists the splash style even after onCreate replaced the running theme.
    assertEquals(R.style.Theme_App_SplashScreen,
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }

  @Test
  public void stylesJoinTheirResources() {
    assertEquals(R.color.colorPrimary, resolve(R.style.AppTheme, android.R.attr.colorPrimary));
    assertEquals(R.color.colorPrimaryDark, resolve(R.style.AppTheme, android.R.attr.colorPrimaryDark));
    // editTextStyle points to another style, whose background the next line checks.
    assertEquals(R.style.ResetEditText, resolve(R.style.AppTheme, android.R.attr.editTextStyle));
    assertEquals(R.drawable.rn_edit_text_material, resolve(R.style.ResetEditText, android.R.attr.background));
    assertEquals(R.color.splashscreen_background,
        resolve(R.style.Theme_App_SplashScreen, android.R.attr.windowSplashScreenBackground));
    assertEquals(R.drawable.splashscreen_logo,
        resolve(R.style.Theme_App_SplashScreen, android.R.attr.windowSplashScreenAnimatedIcon));
  }

  /**
   * Reads a single attribute from the given style through the activity's theme.
   */
  private int resolve(int style, int attr) {
    TypedArray values = activity.getTheme().obtainStyledAttributes(style, new int[] {attr});
    try {
      // Gives 0 if the style does not set the attribute as a resource reference.
      return values.getResourceId(0, 0);
    } finally {
      // Runs after the read on every path, so the array is always released.
      values.recycle();
    }
  }
}
