/*
 * Uses JUnit to check generated constants: DEBUG matches the build type, the application ID
 * matches the package, and resource IDs are unique and consistently typed.
 */
package telnora.electronic;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
  @Test
  public void buildIdentity() {
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
  }

  @Test
  public void resourceIds() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // Bits 16-23 of the first field's ID set the type byte that all of that class's fields must
      // share, and no other class may reuse it; e.g. 0x7f0b0001 gives 0x0b.
      int typeByte = (type.getDeclaredFields()[0].getInt(null) >> 16) & 0xff;
      assertTrue(type.getName(), typeBytes.add(typeByte));
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        assertEquals(field.getName(), typeByte, (id >> 16) & 0xff);
        assertTrue(field.getName(), ids.add(id));
      }
    }
  }
}
