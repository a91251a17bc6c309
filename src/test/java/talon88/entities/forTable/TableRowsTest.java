/*
 * Checks the column values of the table-row classes. saveCard stores a doctor, a patient and a
 * card with a total exam, and the tests reload the card through a new session and compare each
 * row's cells with expected lists. Other tests build rows from unsaved objects to cover fill
 * status and blank values. Expected dates use the default locale's medium style.
 */
package talon88.entities.forTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.After;
import org.junit.Test;

import ru.medsoftpro.util.table.TableRow;

import talon88.MKB.Disease;
import talon88.entities.Disability;
import talon88.entities.Doctor;
import talon88.entities.Examination;
import talon88.entities.Karta88;
import talon88.entities.Person;
import talon88.entities.TechTool;
import talon88.entities.TotalExam;
import talon88.tools.TechnicalTool;
import talon88.utilities.HibernateUtil;

import unnamed.UserLevels;

public class TableRowsTest {

    /**
     * Fixed dates built with zero-based months; BIRTH, for example, is 10 June 1960.
     */
    private static final Date BIRTH = new GregorianCalendar(1960, Calendar.JUNE, 10).getTime();
    private static final Date GIVE = new GregorianCalendar(2024, Calendar.MARCH, 5).getTime();
    private static final Date EXAMINE = new GregorianCalendar(2024, Calendar.APRIL, 1).getTime();

    /**
     * The row classes must give dates in this default-locale medium format for the lists to match.
     */
    private static String medium(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    /**
     * Reads columns 0 to count-1, so a test can compare only a row's leading columns.
     */
    private static List<Object> cells(TableRow row, int count) {
        List<Object> cells = new ArrayList<Object>();
        for (int i = 0; i < count; i++) {
            cells.add(row.getColumnValue(i));
        }
        return cells;
    }

    private static Doctor doctor(String surname, String name, String patronymic) {
        Doctor doctor = new Doctor();
        doctor.setSurname(surname);
        doctor.setName(name);
        doctor.setPatronymic(patronymic);
        return doctor;
    }

    /**
     * Saves a patient with a last doctor and a card with a total exam; returns the card's id.
     */
    private static Integer saveCard(Integer fill) {
        Session session = HibernateUtil.openSession();
        Transaction tx = session.beginTransaction();
        Doctor doctor = doctor("Петров", "Иван", null);
        // The doctor is saved first because both the person and the card refer to it.
        session.save(doctor);
        Person person = new Person();
        person.setSurname("Сидоров");
        person.setName("Пётр");
        person.setPatronymic("Ильич");
        person.setDateBirth(BIRTH);
        person.setSnils("123-456-789 00");
        person.setLastDoctor(doctor);
        session.save(person);
        TotalExam exam = new TotalExam();
        exam.setDateExamine(EXAMINE);
        exam.setNotice("вторая группа");
        Karta88 karta = new Karta88();
        karta.setPerson(person);
        karta.setDoctor(doctor);
        karta.setTotalExam(exam);
        karta.setDateCreate(GIVE);
        karta.setDateGive(GIVE);
        karta.setKd("I21.1");
        karta.setDiagnosis("Инфаркт миокарда");
        karta.setFill(fill);
        session.save(karta);
        // These back-references are set after the saves and written at commit, because the objects
        // are already persistent in the session.
        exam.setKarta88(karta);
        person.setLastKarta88(karta);
        tx.commit();
        // Closing the session here makes the test's get load the card from the database, not reuse
        // the objects built above.
        HibernateUtil.closeSession();
        return karta.getId();
    }

    @After
    public void closeSession() {
        // Closes the session each test opened with get, so tests share no loaded objects.
        HibernateUtil.closeSession();
    }

    @Test
    public void patientRowsFromCardAndFromPersonGiveTheSameTenColumns() {
        Integer id = saveCard(0);
        Karta88 karta = (Karta88) HibernateUtil.openSession().get(Karta88.class, id);
        // The doctor's null patronymic is dropped, giving Петров Иван, which appears in zero-based
        // columns 7 and 9. The fifth cell is the card's id as text.
        List<Object> expected = Arrays.<Object>asList("Сидоров Пётр Ильич", medium(BIRTH), "123-456-789 00",
                medium(GIVE), id.toString(), "I21.1", medium(EXAMINE), "Петров Иван", "вторая группа", "Петров Иван");
        PatientForTable fromCard = new PatientForTable(karta);
        // Built from the person instead of the card, the row must give the same ten values.
        PatientForTable fromPerson = new PatientForTable(karta.getPerson());
        assertEquals(expected, cells(fromCard, 10));
        assertEquals(expected, cells(fromPerson, 10));
        // The row's id is the person's id even when the row is built from a card.
        assertEquals(karta.getPerson().getId(), fromCard.getId());
    }

    @Test
    public void personAndCardRowsGiveTheirColumns() {
        Integer id = saveCard(0);
        Karta88 karta = (Karta88) HibernateUtil.openSession().get(Karta88.class, id);
        Person person = karta.getPerson();
        person.setPostIndexFact("450000");
        person.setRegionFact("Башкортостан");
        person.setVillageFact("Уфа");
        person.setStreetFact("Ленина");
        person.setHomeFact("1");
        // Country, district and flat are unset and left out, and the address has no trailing
        // comma.
        assertEquals(Arrays.<Object>asList("Сидоров Пётр Ильич", medium(BIRTH), "450000, Башкортостан, Уфа, Ленина, 1"),
                cells(new PersonForTable(person), 3));
        // KartaForTable puts the fill status in its eleventh column; fill 0 gives верно.
        assertEquals(Arrays.<Object>asList(medium(GIVE), "Сидоров Пётр Ильич", medium(BIRTH), medium(GIVE),
                id.toString(), "I21.1", "Петров Иван", medium(EXAMINE), "Петров Иван", "вторая группа", "верно"),
                cells(new KartaForTable(karta), 11));
        assertEquals(Arrays.<Object>asList(medium(GIVE), medium(GIVE), id.toString(), "I21.1", "Инфаркт миокарда",
                medium(EXAMINE), "Петров Иван", "вторая группа", "верно", "Петров Иван"),
                cells(new Karta88ForTable(karta), 10));
        assertEquals(Arrays.<Object>asList(medium(GIVE), id.toString(), "I21.1", "Петров Иван", "верно"),
                cells(new KartaCopyForTable(karta), 5));
    }

    @Test
    public void fillStatusAndBlankCells() {
        // Expected status for each fill value: null and 2 give не заполнена, 0 gives верно, and 1
        // gives an empty cell. The status sits in column 10, 8 or 4, depending on the row class.
        Object[][] fillToStatus = {{null, "не заполнена"}, {2, "не заполнена"}, {0, "верно"}, {1, ""}};
        for (Object[] pair : fillToStatus) {
            Karta88 karta = new Karta88();
            karta.setFill((Integer) pair[0]);
            assertEquals(pair[1], new KartaForTable(karta).getColumnValue(10));
            assertEquals(pair[1], new Karta88ForTable(karta).getColumnValue(8));
            assertEquals(pair[1], new KartaCopyForTable(karta).getColumnValue(4));
        }

        Karta88 noPersonNoExam = new Karta88();
        // Only the columns before the status are compared, because a null fill shows не заполнена
        // there: ten of KartaForTable's columns and eight of Karta88ForTable's.
        assertEquals(Arrays.<Object>asList("", "", "", "", "", "", "", "", "", ""), cells(new KartaForTable(noPersonNoExam), 10));
        assertEquals(Arrays.<Object>asList("", "", "", "", "", "", "", ""), cells(new Karta88ForTable(noPersonNoExam), 8));

        Person noCard = new Person();
        noCard.setSurname("Орлов");
        noCard.setPolis("7788");
        // Without a SNILS, the polis fills the third column, and a person with no card leaves the
        // card columns blank.
        assertEquals(Arrays.<Object>asList("Орлов", "", "7788", "", "", "", "", "", "", ""), cells(new PatientForTable(noCard), 10));
        noCard.setPolis(null);
        // With neither SNILS nor polis, the identifier cell is empty.
        assertEquals("", new PatientForTable(noCard).getColumnValue(2));
    }

    @Test
    public void detailAndReferenceRows() {
        Disability disability = new Disability();
        disability.setDateBegin(GIVE);
        disability.setDateEnd(EXAMINE);
        disability.setDiagnosis("ОРВИ");
        disability.setCountDay(27);
        assertEquals(Arrays.<Object>asList(medium(GIVE), medium(EXAMINE), "ОРВИ", "27"), cells(new DisabilityForTable(disability), 4));

        Doctor doctor = doctor("Петров", "", "Ильич");
        doctor.setPost("терапевт");
        doctor.setLevel(UserLevels.ADMIN);
        // The empty first name is skipped, so the name reads Петров Ильич, and level 1 is shown as
        // администратор.
        assertEquals(Arrays.<Object>asList("Петров Ильич", "терапевт", "администратор"), cells(doctor, 3));
        doctor.setLevel(null);
        // A null level gives an empty cell, and any other level, such as 2, reads пользователь.
        assertEquals("", doctor.getColumnValue(2));
        doctor.setLevel(2);
        assertEquals("пользователь", doctor.getColumnValue(2));
        assertEquals("Петров Ильич", doctor.toString());
        assertEquals("admin", doctor("admin", null, null).toString());

        Disease disease = new Disease();
        disease.setKd("I21.1");
        disease.setDiagnosis("Инфаркт миокарда");
        assertEquals(Arrays.<Object>asList("I21.1", "Инфаркт миокарда", ""), cells(disease, 3));

        Examination examination = new Examination();
        examination.setDateSampling(GIVE);
        examination.setExamCode("B03");
        examination.setExamName("ОАК");
        examination.setExamConclusion("норма");
        // The sampling date uses DateFormat's default style, not the medium helper.
        assertEquals(Arrays.<Object>asList(DateFormat.getDateInstance().format(GIVE), "B03", "ОАК", "норма"), cells(examination, 4));

        TechTool tool = new TechTool();
        tool.setNumberTool("6-01");
        tool.setTypeTool("кресло-коляска");
        assertEquals(Arrays.<Object>asList("6-01", "кресло-коляска", ""), cells(tool, 3));
        assertEquals(Arrays.<Object>asList("7-02", "трость"), cells(new TechnicalTool(3, "7-02", "трость"), 2));

        Karta88 karta = new Karta88();
        // The getters' lists are changed in place, and the row lists must return the same objects,
        // not copies.
        karta.getListTechTool().add(tool);
        karta.getListExamination().add(examination);
        assertEquals(1, karta.getListTableRowTechTool().size());
        assertSame(tool, karta.getListTableRowTechTool().get(0));
        assertEquals(1, karta.getListTableRowExaminations().size());
        assertSame(examination, karta.getListTableRowExaminations().get(0));
    }
}
