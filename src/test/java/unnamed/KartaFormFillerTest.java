/*
 * Checks what KartaFormFiller puts on the preview for a complete card and how settings change it.
 * Each test starts from an app.properties holding the organisation and commission names and may
 * add a user.properties. It then fills the form, shows it and reads the preview's lines back
 * through TestSupport. The settings files are removed after each test.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import talon88.entities.Disability;
import talon88.entities.Karta88;
import talon88.entities.Person;
import talon88.entities.TechTool;

public class KartaFormFillerTest {

    /**
     * Also the preview window's title; previewLines fails on any other title.
     */
    static final String HOSPITAL = "ГБУЗ Поликлиника №1";

    @Before
    public void writeAppSettings() throws Exception {
        // PRINT_MEMBER_VK1=false hides the first member, which the tests check by the absence of
        // any MEMBER_VK1 line.
        TestSupport.writeFile("app.properties", "CORPORATE_NAME=" + HOSPITAL, "CORPORATE_ADRESS=Уфа, Ленина, 1",
                "CORPORATE_OGRN=1020200000000", "BOSS_VK=Иванов И.И.", "MEMBER_VK1=Петров П.П.", "PRINT_MEMBER_VK1=false",
                "MEMBER_VK2=Сидоров С.С.");
    }

    @After
    public void deleteSettings() {
        TestSupport.deleteSettings();
    }

    /**
     * Ten-day rows with the same dates; only the diagnosis and the deleted flag differ.
     */
    private static Disability disability(String diagnosis, boolean deleted) {
        Disability disability = new Disability();
        disability.setDateBegin(TestSupport.date(2023, Calendar.JANUARY, 10));
        disability.setDateEnd(TestSupport.date(2023, Calendar.JANUARY, 20));
        disability.setCountDay(10);
        disability.setDiagnosis(diagnosis);
        disability.setDeleted(deleted);
        return disability;
    }

    /**
     * A complete card of a patient, with disability rows (the second deleted) and a tech tool.
     */
    static Karta88 printedCard() {
        Person person = new Person();
        person.setSurname("Сидоров");
        person.setName("Пётр");
        person.setPatronymic("Ильич");
        person.setDateBirth(TestSupport.date(1960, Calendar.JUNE, 10));
        // Coded values print as a mark one index higher: sex 1 gives SEX_2, nationality 0 gives
        // NATIONALITY_1, and below, prim 0 gives PRIM_1 and cause 15 gives DISABILITY_CAUSE_16.
        person.setSex(1);
        person.setNationality(0);
        person.setDocumentType(2);
        person.setDateDocIssue(TestSupport.date(2009, Calendar.JANUARY, 7));
        person.setStreetFact("Ленина");
        person.setPolis("0278 1234");
        Karta88 karta = TestSupport.completeCard();
        karta.setPerson(person);
        karta.getDisability().add(disability("ОРВИ", false));
        // The deleted row is left off the print: DISABILITY_DIAGNOSIS lists only ОРВИ | грипп, and
        // DISABILITY_NUMBER counts 1 | 2.
        karta.getDisability().add(disability("удалена", true));
        karta.getDisability().add(disability("грипп", false));
        // KdAlter2 stays empty, and KD_ALTER joins only the filled codes: "A01, B02".
        karta.setKdAlter1("A01");
        karta.setKdAlter3("B02");
        karta.setDisabilityCause(15);
        karta.setDisabilityCauseAlter("травма");
        karta.setImt("24,7");
        karta.setResultRehubAlter2("частично");
        karta.setRehabProthesis("протез голени");
        TechTool tool = new TechTool();
        tool.setNumberTool("6-01");
        tool.setTypeTool("кресло-коляска");
        karta.getListTechTool().add(tool);
        return karta;
    }

    private static List<String> print(Karta88 karta) {
        KartaFormFiller filler = new KartaFormFiller(null);
        filler.fillForm(karta);
        filler.show();
        return TestSupport.previewLines(HOSPITAL);
    }

    @Test
    public void printsTheCardIntoThePreview() {
        List<String> lines = print(printedCard());
        // The target "10000000000001" from completeCard has '1' in its first and fourteenth
        // positions, giving TARGET_1 and TARGET_14; DATE_GIVE_3 is the year 2024 cut to two
        // digits.
        for (String line : new String[]{"HOSPITAL_NAME: " + HOSPITAL, "HOSPITAL_ADRESS: Уфа, Ленина, 1",
            "HOSPITAL_OGRN: 1020200000000", "VK_NUMBER: 12", "DATE_VK_PROTOCOL_1: 01", "DATE_VK_PROTOCOL_2: марта",
            "DATE_GIVE_1: 05", "DATE_GIVE_2: марта", "DATE_GIVE_3: 24", "TARGET_1: X", "TARGET_14: X",
            "TARGET_ALTER: санаторное лечение", "PATIENT_NAME: Сидоров Пётр Ильич", "DATE_BIRTH_1: 10",
            "DATE_BIRTH_2: июня", "DATE_BIRTH_3: 1960", "AGE: 63", "SEX_2: X", "NATIONALITY_1: X", "STREET: Ленина",
            "PATIENT_LOCATION_1: X", "LOCATION_ADRESS_1: Уфа, Ленина, 2", "DOC_NAME: паспорт", "DATE_ISSUED_1: 07",
            "DATE_ISSUED_2: января", "DATE_ISSUED_3: 2009", "PRIM_1: X", "DISABILITY_CAUSE_16: X",
            "DISABILITY_CAUSE_ALTER_1: травма", "INITIAL_YEAR: 2015", "DISABILITY_NUMBER: 1 | 2",
            "DISABILITY_DIAGNOSIS: ОРВИ | грипп", "DISABILITY_DAYS: 10 | 10", "RESULT_REHUB_ALTER: частично",
            "GROUTH: 180", "WEIGHT: 80", "IMT: 24,7", "BODY_TYPE: нормостеническое", "EXAMINATION: ЭКГ",
            "KD_ALTER: A01, B02", "PROGNOSIS2_0", "PROGNOSIS2_1", "REHAB_POTENTIAL1", "REHAB_PROGNOSIS3",
            "BOSS_VK: Иванов И.И.", "MEMBER_VK2: Сидоров С.С.", "MEMBER_VK4: admin"}) {
            assertTrue(line + " in " + lines, lines.contains(line));
        }
        assertTrue(lines.contains("REHAB_PROTHESIS: протез голени"));
        // Tech tools print as one block under a heading, each as its number followed by its type.
        assertTrue(String.join("\n", lines).contains("Технические средства реабилитации: \n\r6-01 кресло-коляска"));
        assertFalse(String.join("\n", lines).contains("MEMBER_VK1"));
        // Prognosis 2 gives only PROGNOSIS2_* lines and no PROGNOSIS1 line.
        assertFalse(String.join("\n", lines).contains("PROGNOSIS1"));
    }

    @Test
    public void printFlagsDashesAndTheCurrentUser() throws Exception {
        // The two CHECK_* settings, together with the card's print flags set below, drop the
        // protocol number and date and the give date; SURNAME_IN_FORM=false drops the MEMBER_VK4
        // line.
        TestSupport.writeFile("user.properties", "DASH=true", "CHECK_DATE_PROTOCOL=true", "CHECK_DATE_GIVE=true",
                "SURNAME_IN_FORM=false");
        Karta88 karta = printedCard();
        karta.setDateProtocolPrint(true);
        karta.setDateGivePrint(true);
        // With no birth date, DATE_BIRTH_1 prints as a dash and AGE is left out.
        karta.getPerson().setDateBirth(null);
        List<String> lines = print(karta);
        String text = String.join("\n", lines);
        assertFalse(text.contains("VK_NUMBER"));
        assertFalse(text.contains("DATE_VK_PROTOCOL"));
        assertFalse(text.contains("DATE_GIVE"));
        assertFalse(text.contains("MEMBER_VK4"));
        assertFalse(text.contains("\nAGE:"));
        assertTrue(lines.contains("PHONES:  ---"));
        assertTrue(lines.contains("DATE_BIRTH_1:  ---"));
        assertTrue(lines.contains("DATE_DISABILITY_3:  ---"));
        assertTrue(lines.contains("DEGREE_OF_LOSS:  ---"));

        // the card's print flags count only with the settings on
        TestSupport.deleteSettings();
        writeAppSettings();
        // 31 December 2009 prints the month as "декабря" and the year as "09".
        karta.setDateGive(TestSupport.date(2009, Calendar.DECEMBER, 31));
        lines = print(karta);
        assertTrue(lines.contains("VK_NUMBER: 12"));
        assertTrue(lines.contains("DATE_GIVE_2: декабря"));
        assertTrue(lines.contains("DATE_GIVE_3: 09"));
        // Without DASH, an empty phone prints as an empty value and not as " ---".
        assertTrue(lines.contains("PHONES: "));
        // With no birth date and dashes off, no DATE_BIRTH field is set at all.
        assertFalse(String.join("\n", lines).contains("DATE_BIRTH"));
    }
}
