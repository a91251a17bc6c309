/*
 * Turns a Person into a three-cell row of full name, birth date and address, keyed by the person's
 * id.
 */
package talon88.entities.forTable;

import ru.medsoftpro.util.table.TableRow;

import talon88.entities.Person;

import unnamed.FormatUtils;

public class PersonForTable extends TableRow
{
    private Integer id;

    public PersonForTable(Person person)
    {
        id = person.getId();
        addToList(FormatUtils.personFullName(person));
        addToList(person.getDateBirth());
        addToList(FormatUtils.personAddress(person));
    }

    @Override
    public Integer getId()
    {
        return id;
    }
}
