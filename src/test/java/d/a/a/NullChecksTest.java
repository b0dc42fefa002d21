package d.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class NullChecksTest {

    @Test
    public void compareIgnoresCaseAndNullNamesTheParameterWithoutOwnFrames() {
        assertEquals(0, d.b.a_2.a("Movie", "movie", true));
        assertTrue(d.b.a_2.a("Movie", "movie", false) < 0);
        try {
            d.b.a_2.a("Movie", null, true);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("parameter other"));
            for (StackTraceElement element : e.getStackTrace()) {
                assertTrue(!element.getClassName().equals(b_2.class.getName()));
            }
        }
    }
}
