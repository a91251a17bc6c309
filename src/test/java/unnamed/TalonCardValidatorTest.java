/*
 * Checks TalonCardValidator on its two kinds of input: an editor form read through
 * ComponentsManager and a saved Karta88. Both must give the same error keys in the same order. The
 * form is built here from named text fields, a 14-item TARGET list and a PATIENT_LOCATION combo,
 * while the card cases start from TestSupport's complete card with values removed. A
 * user.properties setting, the chosen target item and the patient location each switch particular
 * checks off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import ru.medsoftpro.util.ComponentsManager;

import talon88.entities.Karta88;

public class TalonCardValidatorTest {

    /**
     * Names of the form's text fields; TARGET and PATIENT_LOCATION are added separately, as a list
     * and a combo.
     */
    private static final List<String> TEXT_FIELDS = Arrays.asList("VK_NUMBER", "DATE_VK_PROTOCOL", "DATE_GIVE",
            "TARGET_ALTER", "LOCATION_ADRESS", "LOCATION_OGRN", "PRIM", "INITIAL_YEAR", "ANAMNESIS", "WEIGHT", "GROUTH",
            "BODY_TYPE", "STATUS", "EXAMINATION", "DIAGNOSIS", "KD", "PROGNOSIS", "REHAB_POTENTIAL", "REHAB_PROGNOSIS");

    /**
     * Error keys in the order getErrors iterates them, since the tests compare key lists. TARGET
     * stands where the form has TARGET_ALTER, because an empty form reports the missing target and
     * not the alter text.
     */
    private static final List<String> ALL_ERRORS = Arrays.asList("VK_NUMBER", "DATE_VK_PROTOCOL", "DATE_GIVE", "TARGET",
            "LOCATION_ADRESS", "LOCATION_OGRN", "PRIM", "INITIAL_YEAR", "ANAMNESIS", "WEIGHT", "GROUTH", "BODY_TYPE",
            "STATUS", "EXAMINATION", "DIAGNOSIS", "KD", "PROGNOSIS", "REHAB_POTENTIAL", "REHAB_PROGNOSIS");

    private JPanel panel;

    /**
     * The editor's form, its fields nested in an inner panel; filled or empty.
     */
    private ComponentsManager form(boolean filled) {
        panel = new JPanel();
        JPanel inner = new JPanel();
        panel.add(inner);
        for (String name : TEXT_FIELDS) {
            // A single space stands for an empty field, so the validator has to treat blank text
            // as missing.
            JTextField field = new JTextField(filled ? "1" : " ");
            field.setName(name);
            inner.add(field);
        }
        // Items "5.1" to "5.14"; a filled form selects the last, index 13.
        String[] items = new String[14];
        for (int i = 0; i < items.length; i++) {
            items[i] = "5." + (i + 1);
        }
        JList<String> target = new JList<String>(items);
        target.setName("TARGET");
        if (filled) {
            target.setSelectedIndex(13);
        }
        inner.add(target);
        JComboBox<String> location = new JComboBox<String>(new String[]{"1", "2", "3", "4", "иное"});
        location.setName("PATIENT_LOCATION");
        // Index -1 leaves the combo with nothing selected. The combo goes into the outer panel
        // while the text fields sit in the inner one, so the form has fields at two depths.
        location.setSelectedIndex(filled ? 0 : -1);
        panel.add(location);
        return new ComponentsManager(panel);
    }

    private void setText(String name, String text) {
        // Searches only the inner panel, which holds the text fields.
        for (java.awt.Component component : ((JPanel) panel.getComponent(0)).getComponents()) {
            if (name.equals(component.getName())) {
                ((JTextField) component).setText(text);
            }
        }
    }

    private static JComboBox<?> location(ComponentsManager components) {
        return components.getComboBox("PATIENT_LOCATION");
    }

    @After
    public void deleteSettings() {
        TestSupport.deleteSettings();
    }

    @Test
    public void formGivesAnErrorUnderEachEmptyField() {
        Map<String, String> errors = new TalonCardValidator(form(false)).getErrors();
        // Comparing as lists checks the order of the keys as well as the keys themselves.
        assertEquals(ALL_ERRORS, Arrays.asList(errors.keySet().toArray()));
        assertEquals("не отмечен ни один пункт цели направления на МСЭ", errors.get("TARGET"));
        assertEquals("не введен огрн организации в которой находится гражданин", errors.get("LOCATION_OGRN"));
        assertTrue(new TalonCardValidator(form(true)).getErrors().isEmpty());
    }

    @Test
    public void savedCardGivesTheSameErrorsAsTheForm() {
        Karta88 empty = new Karta88();
        // Location 0 and a target of fourteen zeros make the card counterpart of the empty form,
        // with no item marked.
        empty.setPatientLocation(0);
        empty.setTarget("00000000000000");
        assertEquals(new TalonCardValidator(form(false)).getErrors(), new TalonCardValidator(empty).getErrors());
        assertTrue(new TalonCardValidator(TestSupport.completeCard()).getErrors().isEmpty());
    }

    @Test
    public void protocolSettingTargetAndLocationRules() throws Exception {
        // NOT_CHECK_PROTOCOL=TRUE drops the first two checks, VK_NUMBER and DATE_VK_PROTOCOL, for
        // the form and the card alike, even with the value in upper case.
        TestSupport.writeFile("user.properties", "NOT_CHECK_PROTOCOL=TRUE");
        Map<String, String> formErrors = new TalonCardValidator(form(false)).getErrors();
        assertEquals(ALL_ERRORS.subList(2, ALL_ERRORS.size()), Arrays.asList(formErrors.keySet().toArray()));
        Karta88 karta = TestSupport.completeCard();
        karta.setVkNumber(null);
        karta.setDateVkProtocol(null);
        assertTrue(new TalonCardValidator(karta).getErrors().isEmpty());
        // Once the file is gone the same card reports both again, so each new validator reads the
        // setting afresh.
        TestSupport.deleteSettings();
        assertEquals(Arrays.asList("VK_NUMBER", "DATE_VK_PROTOCOL"),
                Arrays.asList(new TalonCardValidator(karta).getErrors().keySet().toArray()));

        // item 5.14 asks for "иные цели", and TARGET itself is then not reported; other items do not
        ComponentsManager components = form(true);
        setText("TARGET_ALTER", "");
        Map<String, String> errors = new TalonCardValidator(components).getErrors();
        assertEquals(Arrays.asList("TARGET_ALTER"), Arrays.asList(errors.keySet().toArray()));
        assertEquals("не заполнен пункт '5.14. иные цели'", errors.get("TARGET_ALTER"));
        components.getJList("TARGET").setSelectedIndex(0);
        assertTrue(new TalonCardValidator(components).getErrors().isEmpty());
        karta = TestSupport.completeCard();
        karta.setTargetAlter(null);
        // With item 5.14 set on the card and no alter text, the card gives the same single error
        // as the form.
        assertEquals(errors, new TalonCardValidator(karta).getErrors());
        // Only item 5.1 is marked, so no alter text is needed.
        karta.setTarget("10000000000000");
        assertTrue(new TalonCardValidator(karta).getErrors().isEmpty());
        karta.setTarget(null);
        assertEquals(Arrays.asList("TARGET"), Arrays.asList(new TalonCardValidator(karta).getErrors().keySet().toArray()));

        // patient location: 4 skips the address and OGRN checks; on a card, no location skips them too
        components = form(true);
        setText("LOCATION_ADRESS", "");
        setText("LOCATION_OGRN", "");
        assertEquals(2, new TalonCardValidator(components).getErrors().size());
        // Index 4 is "иное", the fifth entry, matching patientLocation 4 on the card.
        location(components).setSelectedIndex(4);
        assertTrue(new TalonCardValidator(components).getErrors().isEmpty());
        karta = TestSupport.completeCard();
        karta.setLocationAdress(null);
        karta.setLocationOgrn(null);
        assertEquals(2, new TalonCardValidator(karta).getErrors().size());
        karta.setPatientLocation(4);
        assertTrue(new TalonCardValidator(karta).getErrors().isEmpty());
        karta.setPatientLocation(null);
        assertFalse(new TalonCardValidator(karta).getErrors().containsKey("LOCATION_ADRESS"));
    }
}
