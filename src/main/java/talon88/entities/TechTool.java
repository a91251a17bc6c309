package talon88.entities;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import ru.medsoftpro.util.table.TableRow;

/**
 * A technical aid belonging to a Form 88 card. It extends TableRow, so an instance also serves as
 * one row of a UI table through getColumnValue.
 */
@Entity
@Table(name = "TECH_TOOL")
/**
* Содержит список технических средств
*/
public class TechTool extends TableRow implements Serializable, Cloneable {


    /**
     * Идентификатор версии класса
     */
    private static final long serialVersionUID = 1L;
    /**
     * Уникальный идентификатор объекта (ключ в таблице)
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "ID")
    private Integer id;
    /**
     * Ссылка на [KARTA88].[ID] карту Формы 88
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "KARTA88_ID", nullable = true)
    private Karta88 karta88;
    /**
     * Номер средства
     */
    @Column(name = "NUMBER_TOOL", length = 30)
    private String numberTool;
    /**
     * Вид средства
     */
    @Column(name = "TYPE_TOOL", length = 500)
    private String typeTool;
    /**
     * Примечание
     */
    @Column(name = "NOTE_TOOL", length = 250)
    private String noteTool;

    /**
     * @return the id
     */
    @Override
    public Integer getId() {
        return id;
    }

    /**
     * @return the noteTool
     */
    public String getNoteTool() {
        return noteTool;
    }

    /**
     * @param noteTool the noteTool to set
     */
    public void setNoteTool(String noteTool) {
        this.noteTool = noteTool;
    }

    /**
     * @param id the id to set
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return the karta88
     */
    public Karta88 getKarta88() {
        return karta88;
    }

    /**
     * @param karta88 the karta88 to set
     */
    public void setKarta88(Karta88 karta88) {
        this.karta88 = karta88;
    }

    /**
     * @return the numberTool
     */
    public String getNumberTool() {
        return numberTool;
    }

    /**
     * @param numberTool the numberTool to set
     */
    public void setNumberTool(String numberTool) {
        this.numberTool = numberTool;
    }

    /**
     * @return the typeTool
     */
    public String getTypeTool() {
        return typeTool;
    }

    /**
     * @param typeTool the typeTool to set
     */
    public void setTypeTool(String typeTool) {
        this.typeTool = typeTool;
    }

    /**
     * @param o
     * @return true, если id записи совпадает с id записи из о
     */
    @Override
    public boolean equals(Object o) {
        // Two tool records are equal when they are the same object, or when their ids are set and
        // equal, whatever their other fields hold. Anything that is not a tool is not equal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof TechTool)) {
            return false;
        }
        TechTool tt = (TechTool) o;
        return this.id != null && this.id.equals(tt.getId());
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : super.hashCode();
    }

    /**
     * @param col
     * @return <table><tr><td>0</td><td>numberTool</td></tr><tr><td>1</td><td>typeTool</td></tr></table>
     * иначе строка нулевой длины
     */
    public Object getColumnValue(int col) {
        // Column 0 gives numberTool and column 1 gives typeTool. Any other index gives an empty
        // string rather than null, so cells outside these columns show as blank.
        switch (col) {
            case 0:
                return numberTool;
            case 1:
                return typeTool;
        }
        return "";
    }

    /**
     * Shallow copy: the clone shares the same Karta88 reference and id as the source. If cloning
     * fails, the error is logged under this class's name and null is returned.
     */
    public TechTool getClone() {
        TechTool rec = null;
        try {
            rec = (TechTool) this.clone();
        } catch (CloneNotSupportedException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        return rec;

    }

}
