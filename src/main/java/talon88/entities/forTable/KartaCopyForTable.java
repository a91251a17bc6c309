/*
 * Builds a short table row from a Karta88 card: issue date, card number, kd, the doctor's full
 * name (blank if none) and a fill status cell, keeping only the card id.
 */
package talon88.entities.forTable;

import ru.medsoftpro.util.table.TableRow;

import talon88.entities.Doctor;
import talon88.entities.Karta88;

import unnamed.FormatUtils;

public class KartaCopyForTable extends TableRow
{
    private final Integer id;

    public KartaCopyForTable(Karta88 karta)
    {
        id=karta.getId();
        addToList(karta.getDateGive());
        addToList(FormatUtils.kartaNumber(karta));
        addToList(karta.getKd());
        Doctor d=karta.getDoctor();
        if(d==null)
            addToList("");
        else
            addToList(FormatUtils.fullName(d.getSurname(),d.getName(), d.getPatronymic()));
        // Same fill mapping as the other card rows: null or 2 gives "не заполнена", 0 gives
        // "верно", and any other value an empty cell.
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
}
