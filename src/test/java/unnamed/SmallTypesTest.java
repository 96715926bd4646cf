/*
 * Unit checks of small helpers: the check-method matcher, the error and precondition types,
 * encrypted file storage, and the system-language code for Chinese scripts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallTypesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Has a look-alike aa that takes an int, to show that a matching name alone is not enough.
     */
    interface Other {
        boolean aa(int value);
    }

    @Test
    public void checkMethodMatcherMatchesOnlyValidityCheckAa() throws Exception {
        CheckMethodMatcher matcher = new CheckMethodMatcher();
        assertTrue(matcher.matches(ValidityCheck.class.getMethod("aa")));
        assertFalse(matcher.matches(Other.class.getMethod("aa", int.class)));
        for (Method method : Object.class.getMethods()) {
            assertFalse(matcher.matches(method));
        }
    }

    @Test
    public void errorsKeepMessageAndCause() {
        Exception cause = new IllegalStateException();
        ErrorException error = new ErrorException(3, "no fill", cause);
        assertEquals("no fill", error.getMessage());
        assertSame(cause, error.getCause());

        // An empty string is not null, so it passes.
        Preconditions.checkNotNull("");
        try {
            Preconditions.checkNotNull(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void encryptedFileRoundTrip() throws Exception {
        String path = new File(folder.getRoot(), "config").getPath();
        // A missing file reads back as an empty string, not null.
        assertEquals("", FileUtils.readEncryptedFile(path));
        assertTrue(FileUtils.writeEncryptedFile(path, "{\"ads\":[\"house\"]}"));
        assertEquals("{\"ads\":[\"house\"]}", FileUtils.readEncryptedFile(path));

        // Overwriting the file with bytes that were never encrypted makes the read return null
        // rather than throw.
        FileOutputStream out = new FileOutputStream(path);
        out.write("plain text".getBytes("utf-8"));
        out.close();
        assertNull(FileUtils.readEncryptedFile(path));
    }

    @Test
    public void sysLanguageTellsChineseScripts() {
        // The default locale is saved and restored in finally so that later tests keep their
        // locale.
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            assertEquals("zhs", PackageChecker.getSysLanguage());
            Locale.setDefault(Locale.TRADITIONAL_CHINESE);
            assertEquals("zht", PackageChecker.getSysLanguage());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
