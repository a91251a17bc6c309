/*
 * Builds a ten-column patient row either from a card or from a person: name, birth date, person
 * identifier, the card's issue date, number and kd, three total-exam cells and the person's last
 * doctor. Both constructors yield the same columns and fill blanks for whatever is missing. The
 * row id is always the person's id, not a card's.
 */
package talon88.entities.forTable;

import ru.medsoftpro.util.table.TableRow;

import talon88.entities.Doctor;
import talon88.entities.Karta88;
import talon88.entities.Person;

import unnamed.FormatUtils;

public class PatientForTable extends TableRow
{
    private final Integer id;
    private final Doctor doctor;       // Последний врач

    /**
     * The card must carry a person, because its id and fields are read without a null check; this
     * card is used as given rather than the person's last card.
     */
    public PatientForTable(Karta88 karta) //Объект Karta88
    {
        Person person = karta.getPerson();  //Получаем пациента
        id = person.getId();
        addToList(FormatUtils.fullName(person.getSurname(), person.getName(), person.getPatronymic()));
        addToList(person.getDateBirth());
        addToList(FormatUtils.personIdentifier(person));
        addToList(karta.getDateGive());
        addToList(FormatUtils.kartaNumber(karta));
        addToList(karta.getKd());

        if (karta.getTotalExam() != null)
        {
            addToList(karta.getTotalExam().getDateExamine());
            addToList(FormatUtils.examinationDoctorName(karta.getTotalExam()));
            addToList(FormatUtils.examinationResult(karta.getTotalExam()));
        }
        else
        {
            addToList("");
            addToList("");
            addToList("");
        }

        // The doctor column comes from the person's last doctor, not from the card, so it can
        // differ from the doctor recorded on this card.
        doctor = karta.getPerson().getLastDoctor();        // Последний врач
        if (doctor == null)
            addToList("");
        else
            addToList(FormatUtils.fullName(doctor.getSurname(), doctor.getName(), doctor.getPatronymic()));
    }

    /**
     * Takes the card columns from the person's last card when there is one.
     */
    public PatientForTable(Person person)
    {

        id = person.getId();
        addToList(FormatUtils.fullName(person.getSurname(), person.getName(), person.getPatronymic()));
        addToList(person.getDateBirth());
        addToList(FormatUtils.personIdentifier(person));
        Karta88 karta = person.getLastKarta88();
        if (karta != null)
        {
            addToList(karta.getDateGive());
            addToList(FormatUtils.kartaNumber(karta));
            addToList(karta.getKd());
            if (karta.getTotalExam() != null)
            {
                addToList(karta.getTotalExam().getDateExamine());
                addToList(FormatUtils.examinationDoctorName(karta.getTotalExam()));
                addToList(FormatUtils.examinationResult(karta.getTotalExam()));
            }
            else
            {
                addToList("");
                addToList("");
                addToList("");
            }
        }
        else
        {
            // Six blanks stand in for issue date, number, kd and the three exam cells, so a person
            // with no card still yields ten cells.
            list.add("");
            list.add("");
            list.add("");
            list.add("");
            list.add("");
            list.add("");
        }
        doctor = person.getLastDoctor();
        if (doctor == null)
            addToList("");
        else
            addToList(FormatUtils.fullName(doctor.getSurname(), doctor.getName(), doctor.getPatronymic()));
    }

    @Override
    public Integer getId()
    {
        return id;
    }

    public Doctor getDoctor()
    {
        return doctor;
    }
}
