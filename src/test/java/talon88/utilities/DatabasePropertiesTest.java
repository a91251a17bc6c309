/*
 * Checks that HibernateUtil takes its connection from a database.properties file in the working
 * directory. The class writes the file before any test runs, opens a session and reads back the
 * connection URL, which must name the in-memory database given in the file. On teardown it closes
 * the session and deletes the file.
 */
package talon88.utilities;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs in a JVM of its own (one a test class), so HibernateUtil starts after the file is written.
 */
public class DatabasePropertiesTest {

    /**
     * Relative path, so the file is written to and deleted from the JVM's working directory.
     */
    private static final File FILE = new File("database.properties");

    @BeforeClass
    public static void writeProperties() throws Exception {
        Files.write(FILE.toPath(), String.join("\n",
                "hibernate.connection.driver_class=org.h2.Driver",
                "hibernate.connection.url=jdbc:h2:mem:from_properties;DB_CLOSE_DELAY=-1",
                "hibernate.connection.username=sa",
                "hibernate.connection.password=",
                "hibernate.dialect=org.hibernate.dialect.H2Dialect",
                "hibernate.hbm2ddl.auto=update").getBytes("UTF-8"));
    }

    @AfterClass
    public static void deleteProperties() {
        HibernateUtil.closeSession();
        FILE.delete();
    }

    @SuppressWarnings("deprecation")
    @Test
    public void usesTheConnectionOfDatabaseProperties() throws Exception {
        String url = HibernateUtil.openSession().connection().getMetaData().getURL();
        assertTrue(url, url.contains("from_properties"));
        // An empty Doctor list shows the query runs against that fresh database, where
        // hbm2ddl.auto=update has built the schema.
        assertTrue(HibernateUtil.openSession().createQuery("from Doctor").list().isEmpty());
    }
}
