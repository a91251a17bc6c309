/*
 * Builds the widest card row: creation date, patient name and birth date, issue date, card number,
 * kd, doctor, three total-exam cells and a fill status. Each optional part (patient, doctor, exam)
 * adds blank cells when absent, so every row has the same eleven columns. The id, fill value and
 * doctor are kept for callers.
 */
package talon88.entities.forTable;

import ru.medsoftpro.util.table.TableRow;

import talon88.entities.Doctor;
import talon88.entities.Karta88;
import talon88.entities.Person;

import unnamed.FormatUtils;

public class KartaForTable extends TableRow
{
    private final Integer id;
    private final Integer fill;
    private final Doctor doctor;

    public KartaForTable(Karta88 karta)
    {
        id = karta.getId();
        fill = karta.getFill();
        addToList(karta.getDateCreate());
        Person person = karta.getPerson();
        // A card without a person still fills the name and birth-date columns with blanks.
        if (person != null)
        {
            addToList(FormatUtils.fullName(person.getSurname(), person.getName(), person.getPatronymic()));
            addToList(person.getDateBirth());
        }
        else
        {
            addToList("");
            addToList("");
        }
        addToList(karta.getDateGive());
        addToList(FormatUtils.kartaNumber(karta));
        addToList(karta.getKd());

        doctor = karta.getDoctor();
        if (doctor == null)
            addToList("");
        else
            addToList(FormatUtils.fullName(doctor.getSurname(), doctor.getName(), doctor.getPatronymic()));

        // There are three exam cells in every case: date, examining doctor and result.
        if (karta.getTotalExam() != null)
        {
            addToList(karta.getTotalExam().getDateExamine());
            list.add(FormatUtils.examinationDoctorName(karta.getTotalExam()));
            list.add(FormatUtils.examinationResult(karta.getTotalExam()));
        }
        else
        {
            list.add("");
            list.add("");
            list.add("");
        }

        // Fill null or 2 shows "не заполнена", 0 shows "верно", and anything else leaves the cell
        // empty.
        if (karta.getFill() != null && karta.getFill() != 2)
            if (karta.getFill() != null && karta.getFill() == 0)
                list.add("верно");
            else list.add("");
        else
            list.add("не заполнена");
    }

    @Override
    public Integer getId()
    {
        return id;
    }

    public Integer getFill()
    {
        return fill;
    }

    public Doctor getDoctor()
    {
        return doctor;
    }
}
