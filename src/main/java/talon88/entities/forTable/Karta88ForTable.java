/*
 * Builds a table row from a Karta88 card: creation and issue dates, card number, kd, diagnosis,
 * three total-exam cells, a fill status cell and the card doctor's full name. It keeps the card
 * id, the fill value and the doctor so callers can read them back from a selected row.
 */
package talon88.entities.forTable;

import ru.medsoftpro.util.table.TableRow;

import talon88.entities.Doctor;
import talon88.entities.Karta88;

import unnamed.FormatUtils;

public class Karta88ForTable extends TableRow
{
    private final Integer id;
    private final Integer fill;
    private final Doctor doctor;

    public Karta88ForTable(Karta88 karta)
    {
        id=karta.getId();
        fill=karta.getFill();
        addToList(karta.getDateCreate());
        addToList(karta.getDateGive());
        addToList(FormatUtils.kartaNumber(karta));
        addToList(karta.getKd());
        addToList(karta.getDiagnosis());
        // The exam always takes exactly three cells (date, examining doctor, result), blank when
        // there is none, so later columns stay aligned.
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
        // Fill null or 2 gives "не заполнена", fill 0 gives "верно", and any other value, such as
        // 1, gives an empty cell.
        if (karta.getFill() != null && karta.getFill() != 2)
            if (karta.getFill() != null && karta.getFill() == 0)
                list.add("верно");
            else list.add("");
        else
            list.add("не заполнена");
        
        // A missing doctor still adds one blank cell, so every row has the same ten columns.
        doctor=karta.getDoctor();
        if(doctor==null)
            addToList("");
        else
            addToList(FormatUtils.fullName(doctor.getSurname(),doctor.getName(),doctor.getPatronymic()));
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
