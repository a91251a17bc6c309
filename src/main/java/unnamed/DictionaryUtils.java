package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Numbered dictionaries of coded values, from talon88/res/dictionary.properties (key
 * "dictionary.code").
 */
public class DictionaryUtils {

    private static Properties values;

    /**
     * @return the text of the code in the dictionary, "" for a null or unknown code
     */
    public static String dictionaryValue(int dictionary, Integer code) {
        // A null code means no value was chosen, so it is shown as empty text.
        if (code == null) {
            return "";
        }
        // The key joins dictionary and code: dictionary 3, code 12 looks up "3.12".
        return values().getProperty(dictionary + "." + code, "");
    }

    /**
     * Synchronized so the file loads once under parallel calls. The field is set only after a full
     * load, so a failed load leaves it null and is retried.
     */
    private static synchronized Properties values() {
        if (values == null) {
            Properties loaded = new Properties();
            try (Reader reader = new InputStreamReader(
                    DictionaryUtils.class.getResourceAsStream("/talon88/res/dictionary.properties"), StandardCharsets.UTF_8)) {
                loaded.load(reader);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
            values = loaded;
        }
        return values;
    }
}
