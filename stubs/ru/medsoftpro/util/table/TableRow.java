/*
 * Stand-in: a small working replacement for the maker's table library, which cannot be had.
 * Only the members that this project calls.
 */
package ru.medsoftpro.util.table;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row of a table: its cell values in column order.
 */
public abstract class TableRow {

    protected List<Object> list = new ArrayList<Object>();

    /**
     * Adds a cell: a Date as the default locale's medium date, null as "", any other value as it is.
     */
    protected void addToList(Object value) {
        if (value instanceof Date) {
            list.add(DateFormat.getDateInstance(DateFormat.MEDIUM).format((Date) value));
        } else if (value == null) {
            list.add("");
        } else {
            list.add(value);
        }
    }

    public abstract Integer getId();

    public Object getColumnValue(int column) {
        return list.get(column);
    }
}
