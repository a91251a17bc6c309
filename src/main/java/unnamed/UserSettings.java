package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The user's print and check options (NOT_CHECK_PROTOCOL, DASH, FONT_TYPE, CHECK_DATE_PROTOCOL,
 * CHECK_DATE_GIVE, SURNAME_IN_FORM), read from user.properties in the working directory.
 */
public class UserSettings {

    /**
     * Reads the file anew at each call; empty when there is none.
     */
    public Properties getUserProperties() {
        try {
            // Every call rereads the file, so changed options apply at once. A read failure is
            // thrown unchecked.
            return PropertyLoader.load(new File("user.properties"));
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
