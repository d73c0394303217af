/*
 * Uses reflection to visit every field of every class nested in R and checks that the resource
 * behind each id has that class's type name and, once dots become underscores, the field's name.
 */
package com.CyneNo.android;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdStandsForTheResourceThatRNames() throws IllegalAccessException {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        assertEquals(name, type.getSimpleName(), resources.getResourceTypeName(id));
        // A style such as Theme.App.SplashScreen appears in R as Theme_App_SplashScreen.
        assertEquals(name, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
