package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Connection settings from a database.properties file in the working directory. When the file is
 * there, HibernateUtil uses its properties in place of those of hibernate.cfg.xml.
 */
public class PropertyLoader {

    /**
     * Resolved against the working directory, so the result depends on where the program is
     * started.
     */
    private final File file = new File("database.properties");

    public boolean hasProperties() {
        return file.isFile();
    }

    public Properties loadProperties() throws IOException {
        return PropertyLoader.load(file);
    }

    /**
     * Reads a UTF-8 properties file; a missing file gives empty properties.
     */
    static Properties load(File file) throws IOException {
        Properties properties = new Properties();
        // A missing file, or a directory of that name, gives empty properties rather than an
        // error.
        if (file.isFile()) {
            // Reading through a UTF-8 reader keeps Cyrillic values intact. Properties.load on a
            // raw stream would read ISO-8859-1.
            try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
        }
        return properties;
    }
}
