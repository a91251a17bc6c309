/*
 * Serves the tests in this package. They write app.properties and user.properties with writeFile
 * before running the code, remove them with deleteSettings afterwards, build cards from
 * completeCard, and inspect Swing windows with find and previewLines. The settings files sit at
 * relative paths in the working directory.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JTextArea;

import ru.medsoftpro.report.PreviewManagerDialog;

import talon88.entities.Karta88;

/**
 * Settings files in the working directory, a complete card, and reading what a window shows.
 */
class TestSupport {

    static void writeFile(String name, String... lines) throws Exception {
        // Lines are joined with "\n" and written as UTF-8, replacing any earlier file of that
        // name.
        Files.write(new File(name).toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    static void deleteSettings() {
        // Deleting a missing file only returns false, so this can run after any test.
        new File("user.properties").delete();
        new File("app.properties").delete();
    }

    static Date date(int year, int month, int day) {
        // month is zero-based, as in Calendar, which is why callers pass Calendar constants; the
        // time is local midnight.
        return new GregorianCalendar(year, month, day).getTime();
    }

    /**
     * A card with every value that the validator checks.
     */
    static Karta88 completeCard() {
        Karta88 karta = new Karta88();
        karta.setVkNumber("12");
        karta.setDateVkProtocol(date(2024, Calendar.MARCH, 1));
        karta.setDateGive(date(2024, Calendar.MARCH, 5));
        // Items 5.1 and 5.14 are marked; with 5.14 the alter text below is required.
        karta.setTarget("10000000000001");
        karta.setTargetAlter("санаторное лечение");
        // Location 0 is not 4, so the address and OGRN below are checked.
        karta.setPatientLocation(0);
        karta.setLocationAdress("Уфа, Ленина, 2");
        karta.setLocationOgrn("1020202000000");
        karta.setPrim(0);
        karta.setInitialYear(2015);
        karta.setAnamnesis("болеет с 2015 года");
        karta.setWeight(80);
        karta.setGrouth(180);
        karta.setBodyType("нормостеническое");
        karta.setStatus("удовлетворительное");
        karta.setExamination("ЭКГ");
        karta.setDiagnosis("Инфаркт миокарда");
        karta.setKd("I21.1");
        karta.setPrognosis(2);
        karta.setRehabPotential(1);
        karta.setRehabPrognosis(3);
        return karta;
    }

    /**
     * Depth-first search of the component tree that returns the first match. A non-null text also
     * compares the component's button label, so the type must then be an AbstractButton or the
     * cast throws.
     */
    static <T extends Component> T find(Container container, Class<T> type, String text) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)
                    && (text == null || text.equals(((javax.swing.AbstractButton) component).getText()))) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The lines of the preview window on screen, which is then closed.
     */
    static java.util.List<String> previewLines(String title) {
        for (Window window : Window.getWindows()) {
            // The first showing preview is taken; a different title fails with the title it found.
            if (window instanceof PreviewManagerDialog && window.isShowing()) {
                PreviewManagerDialog dialog = (PreviewManagerDialog) window;
                if (!title.equals(dialog.getTitle())) {
                    throw new AssertionError("title " + dialog.getTitle());
                }
                String text = find(dialog, JTextArea.class, null).getText();
                // Disposed so that a later call finds only a newer preview.
                dialog.dispose();
                return Arrays.asList(text.split("\n"));
            }
        }
        throw new AssertionError("no preview on screen");
    }
}
