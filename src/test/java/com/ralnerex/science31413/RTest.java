/*
 * Checks by reflection that every int field of R's nested classes has top byte 0x7f, one type byte
 * per class that no other class reuses, and a value no other field repeats.
 */
package com.ralnerex.science31413;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreInTheAppPackageUniqueAndTypedByClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getDeclaredFields();
            // The type byte is bits 16–23 of the first field; e.g. 0x7f030002 gives 0x03. A class
            // with no fields would throw here.
            int type = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(c.getSimpleName(), types.add(type));
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), type, id >>> 16 & 0xff);
                // Uniqueness is checked across all classes, not just within one.
                assertTrue(f.getName(), ids.add(id));
            }
        }
    }
}
