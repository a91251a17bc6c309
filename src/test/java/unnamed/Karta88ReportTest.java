/*
 * Fills the 36n report from the printed card plus three examinations and a few extra values, shows
 * the preview and checks the field lines it lists. Settings come from the app.properties written
 * by KartaFormFillerTest and from a user.properties that turns dashes on. Both files are deleted
 * after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import talon88.entities.Examination;
import talon88.entities.Karta88;

public class Karta88ReportTest {

    @After
    public void deleteSettings() {
        TestSupport.deleteSettings();
    }

    private static Examination examination(String name, Date sampling) {
        Examination examination = new Examination();
        examination.setExamName(name);
        examination.setDateSampling(sampling);
        return examination;
    }

    @Test
    public void printsTheCardIntoThe36nPreview() throws Exception {
        // writeAppSettings runs as @Before only in its own class, so it is called here by hand on
        // a new instance.
        new KartaFormFillerTest().writeAppSettings();
        // DASH=true makes empty fields print as " ---", as the AGENT_NAME line below shows.
        TestSupport.writeFile("user.properties", "DASH=true");
        Karta88 karta = KartaFormFillerTest.printedCard();
        Date later = TestSupport.date(2024, Calendar.FEBRUARY, 20);
        Date earlier = TestSupport.date(2024, Calendar.JANUARY, 15);
        karta.getListExamination().add(examination("ЭКГ", later));
        // This examination has no sampling date. The report lists ОАК (earlier), ЭКГ (later), then
        // УЗИ (undated), and TABLE_EXAM_2 leaves the last cell empty.
        karta.getListExamination().add(examination("УЗИ", null));
        karta.getListExamination().add(examination("ОАК", earlier));
        karta.setAgentDateBirth(TestSupport.date(1985, Calendar.NOVEMBER, 2));
        karta.setComplaints("одышка");
        karta.setListDrugs("аспирин");
        karta.setSpecMedicalCare("нет");
        karta.setDegreeOfLoss(40);
        karta.setNeedPrimaryProstetic(true);

        Karta88Report report = new Karta88Report(null);
        report.fillForm(karta);
        report.showPreview();
        List<String> lines = TestSupport.previewLines(KartaFormFillerTest.HOSPITAL);
        DateFormat df = DateFormat.getDateInstance();
        // AGE 63 is counted from the birth date of 10 June 1960 to the issue date of 5 March 2024,
        // which falls before that year's birthday, so 2024 − 1960 − 1 = 63.
        for (String line : new String[]{"HOSPITAL_NAME: " + KartaFormFillerTest.HOSPITAL, "NEED_PRIMARY_PROSTHETIC: X",
            "DATE_GIVE_1: 05", "DATE_GIVE_2: марта", "DATE_GIVE_3: 24", "TARGET_14: X",
            "PATIENT_NAME: Сидоров Пётр Ильич", "DATE_BIRTH_3: 1960", "AGE: 63", "SEX_2: X", "POLIS: 0278 1234",
            "DOC_NAME: паспорт", "DATE_ISSUED_3: 2009", "AGENT_DATE_BIRTH_1: 02", "AGENT_DATE_BIRTH_2: ноября",
            "AGENT_DATE_BIRTH_3: 85", "AGENT_NAME:  ---", "DEGREE_OF_LOSS: 40", "INITIAL_YEAR: 2015",
            "DISABILITY_NUMBER: 1 | 2", "GROUTH: 180", "WEIGHT: 80", "IMT: 24,7", "COMPLAINTS: одышка",
            "TABLE_EXAM_1: 1 | 2 | 3", "TABLE_EXAM_2: " + df.format(earlier) + " | " + df.format(later) + " | ",
            "TABLE_EXAM_4: ОАК | ЭКГ | УЗИ", "KD_ALTER: A01, B02", "PROGNOSIS2_1", "DRUGS: аспирин",
            "SPEC_MEDICAL_CARE: нет", "BOSS_VK: Иванов И.И.", "MEMBER_VK4: admin"}) {
            assertTrue(line + " in " + lines, lines.contains(line));
        }
        // The report sorts the card's own list: ЭКГ was added first, yet after fillForm ОАК, with
        // the earliest sampling date, is at index 0.
        assertEquals("ОАК", karta.getListExamination().get(0).getExamName());
        // MEMBER_VK1 is set in app.properties, but PRINT_MEMBER_VK1=false keeps it off the form.
        assertFalse(String.join("\n", lines).contains("MEMBER_VK1"));
    }
}
