package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import errors.ReflectionUnavailableError;
import org.junit.Test;

public class SyntheticJavaPropertyTest {
    private static SyntheticJavaProperty property(int flags) {
        return new SyntheticJavaProperty(NoReceiver.INSTANCE, String.class, "length", "getLength()I", flags);
    }

    @Test
    public void sameReferencesAreEqualAndPrintFallback() {
        SyntheticJavaProperty a = property(0), b = property(0);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals("property length (Kotlin reflection is not available)", a.toString());
    }

    @Test
    public void invokeReportsMissingReflection() {
        assertThrows(UnsupportedOperationException.class, () -> property(2).invoke("x"));
        assertThrows(ReflectionUnavailableError.class, () -> property(0).invoke("x"));
    }

    @Test
    public void classReferenceRefusesNull() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new ClassReferenceImpl(null));
        assertTrue(e.getMessage().contains("jClass"));
    }
}
