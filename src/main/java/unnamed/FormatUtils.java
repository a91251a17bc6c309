package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ru.medsoftpro.util.SDataTextField;

import talon88.entities.Doctor;
import talon88.entities.Karta88;
import talon88.entities.Person;
import talon88.entities.TotalExam;

/**
 * Text for table cells, print forms and dialogs.
 */
public class FormatUtils {

    private static final String[] MONTHS_GENITIVE = {"января", "февраля", "марта", "апреля", "мая", "июня",
        "июля", "августа", "сентября", "октября", "ноября", "декабря"};

    /**
     * Surname, name and patronymic joined with single spaces; empty or null parts are left out.
     */
    public static String fullName(String surname, String name, String patronymic) {
        // Every part gets a trailing space and trim drops the last one. For example ("Петров", "",
        // "Ильич") gives "Петров Ильич".
        StringBuilder sb = new StringBuilder();
        appendWithDelimiter(sb, surname, " ");
        appendWithDelimiter(sb, name, " ");
        appendWithDelimiter(sb, patronymic, " ");
        return sb.toString().trim();
    }

    public static String personFullName(Person person) {
        return fullName(person.getSurname(), person.getName(), person.getPatronymic());
    }

    /**
     * The actual address, from the post index to the flat, joined with ", ".
     */
    public static String personAddress(Person person) {
        // Empty parts are skipped, so the result has no doubled commas. For example "450000,
        // Башкортостан, Уфа, Ленина, 1".
        String delimiter = ", ";
        StringBuilder sb = new StringBuilder();
        appendWithDelimiter(sb, person.getPostIndexFact(), delimiter);
        appendWithDelimiter(sb, person.getCountryFact(), delimiter);
        appendWithDelimiter(sb, person.getRegionFact(), delimiter);
        appendWithDelimiter(sb, person.getDistrictFact(), delimiter);
        appendWithDelimiter(sb, person.getVillageFact(), delimiter);
        appendWithDelimiter(sb, person.getStreetFact(), delimiter);
        appendWithDelimiter(sb, person.getHomeFact(), delimiter);
        appendWithDelimiter(sb, person.getFlatFact(), delimiter);
        String res = sb.toString();
        // Only the last part's delimiter is left over and removed. With no parts the result is "".
        if (res.endsWith(delimiter)) {
            res = res.substring(0, res.length() - delimiter.length());
        }
        return res;
    }

    /**
     * The SNILS, else the polis number, else "".
     */
    public static String personIdentifier(Person person) {
        // A SNILS of only spaces counts as absent, and the polis is used instead.
        if (!isEmpty(person.getSnils())) {
            return person.getSnils();
        }
        if (!isEmpty(person.getPolis())) {
            return person.getPolis();
        }
        return "";
    }

    /**
     * The card's number is its id; "" before the card is saved.
     */
    public static String kartaNumber(Karta88 karta) {
        return karta.getId() == null ? "" : karta.getId().toString();
    }

    /**
     * The full name of the doctor of the card that the exam belongs to, "" when there is none.
     */
    public static String examinationDoctorName(TotalExam exam) {
        Karta88 karta = exam.getKarta88();
        if (karta == null || karta.getDoctor() == null) {
            return "";
        }
        Doctor doctor = karta.getDoctor();
        return fullName(doctor.getSurname(), doctor.getName(), doctor.getPatronymic());
    }

    /**
     * The experts' conclusion of the exam, "" when empty.
     */
    public static String examinationResult(TotalExam exam) {
        return exam.getNotice() == null ? "" : exam.getNotice();
    }

    /**
     * Full years from birth to the given date, as text; "" when either date is null.
     */
    public static String ageText(Date birth, Date at) {
        if (birth == null || at == null) {
            return "";
        }
        Calendar from = Calendar.getInstance();
        from.setTime(birth);
        Calendar to = Calendar.getInstance();
        to.setTime(at);
        // This is the difference of calendar years, less one if the birthday has not yet come in
        // the target year. Born 10.06.1960, on 05.03.2024 gives 63 and on 10.06.2024 gives 64.
        int years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        if (to.get(Calendar.MONTH) < from.get(Calendar.MONTH)
                || (to.get(Calendar.MONTH) == from.get(Calendar.MONTH)
                && to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return Integer.toString(years);
    }

    /**
     * Appends the value and the delimiter when the value is not empty.
     */
    public static void appendWithDelimiter(StringBuilder sb, String value, String delimiter) {
        // The trailing delimiter is left for the caller to trim or strip.
        if (!isEmpty(value)) {
            sb.append(value).append(delimiter);
        }
    }

    /**
     * @param month zero-based month, as Calendar.MONTH gives it
     * @return the Russian month name in the genitive
     */
    public static String monthName(int month) {
        // A month outside 0..11 throws ArrayIndexOutOfBoundsException.
        return MONTHS_GENITIVE[month];
    }

    /**
     * The date in the field as dd.MM.yyyy, "" when the field holds none.
     */
    public static String dateFieldText(SDataTextField field) {
        Date date = field.getDate();
        // A new SimpleDateFormat is made at each call, since instances are not thread-safe.
        return date == null ? "" : new SimpleDateFormat(SDataTextField.PATTERN).format(date);
    }

    /**
     * Whitespace-only text counts as empty.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
