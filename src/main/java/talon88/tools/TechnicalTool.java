/*
 * Represents a technical tool as a serializable table row whose two cells are its number and type,
 * while the same values stay readable through getters.
 */
package talon88.tools;

import java.io.Serializable;

import ru.medsoftpro.util.table.TableRow;

public class TechnicalTool extends TableRow implements Serializable
{
    private static final long serialVersionUID = 1L;
    private final Integer id;
    private final String number;
    private final String typeTool;

    /**
     * The int id is boxed to Integer for getId, so it is never null.
     */
    public TechnicalTool(int id, String number, String typeTool)
    {
        this.id=id;
        this.number = number;
        this.typeTool = typeTool;
        list.add(number);
        list.add(typeTool);
    }
    
    @Override
    public Integer getId()
    {
        return id;
    }
    
    public String getNumber()
    {
        return number;
    }
    
    public String getTypeTool()
    {
        return typeTool;
    }
}
