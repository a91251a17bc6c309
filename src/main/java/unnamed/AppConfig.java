package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The organisation's values (CORPORATE_NAME, CORPORATE_OGRN, CORPORATE_ADRESS, BOSS_VK,
 * MEMBER_VK1..3, PRINT_BOSS_VK, PRINT_MEMBER_VK1..3) from app.properties in the working directory.
 */
public class AppConfig {

    /**
     * Reads app.properties anew at each call, so edits apply without a restart. A missing file or
     * key gives the default.
     */
    public static String getString(String key, String defaultValue) {
        try {
            return PropertyLoader.load(new File("app.properties")).getProperty(key, defaultValue);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
