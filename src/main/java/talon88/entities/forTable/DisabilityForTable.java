/*
 * Turns a Disability record into a four-cell table row (begin date, end date, diagnosis, day
 * count) and keeps its id.
 */
package talon88.entities.forTable;

import java.text.DateFormat;

import ru.medsoftpro.util.table.TableRow;

import talon88.entities.Disability;

public class DisabilityForTable extends TableRow
{
    private final Integer id;

    public DisabilityForTable(Disability disability)
    {
        // Dates use the default locale's medium style, so the cell text depends on the locale the
        // program runs in.
        DateFormat df=DateFormat.getDateInstance(DateFormat.MEDIUM);
        id=disability.getId();
        list.add(df.format(disability.getDateBegin()));
        list.add(df.format(disability.getDateEnd()));
        list.add(disability.getDiagnosis());
        list.add(Integer.toString(disability.getCountDay()));
    }

    @Override
    public Integer getId()
    {
        return id;
    }
}
