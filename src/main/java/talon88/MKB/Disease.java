/*
 * JPA entity for the MKB table that holds a disease code and its diagnosis name. As a TableRow it
 * shows the code in column 0 and the name in column 1. Equality and hashing rest on the code
 * alone, never on the generated id.
 */
package talon88.MKB;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import ru.medsoftpro.util.table.TableRow;

/**
 * описания заболеваний. Используются для справочника в форме 88 и 88.22
 */
@Entity
@Table(name = "MKB")
public class Disease extends TableRow
{
    /**
     * идентификатор в БД
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "ID")
    private Integer id;
    /**
     * код заболевания. Пример: I21.1
     */
    @Column(name = "KOD_DIAGNOSIS")
    private String kd;
    /**
     * Наименование диагноза. Пример: Инфаркт миокарда с зубцом Q нижней локализации
     */
    @Column(name = "DIAGNOSIS")
    private String diagnosis;

    public String getDiagnosis()
    {
        return diagnosis;
    }

    @Override
    public Integer getId()
    {
        return id;
    }

    /**
     * @return код заболевания. Пример: I21.1
     */
    public String getKd()
    {
        return kd;
    }

    public void setDiagnosis(String diagnosis)
    {
        this.diagnosis = diagnosis;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setKd(String kd)
    {
        this.kd = kd;
    }

    /**
     * Any index other than 0 or 1 gives an empty string rather than null.
     */
    public Object getColumnValue(int column)
    {
        switch (column) {
            case 0:
                return getKd();
            case 1:
                return getDiagnosis();
            default:
                return "";
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two records with the same code are equal even when their ids differ. Two records whose
        // codes are both null are also equal.
        if (!(obj instanceof Disease)) return false;
        Disease disease = (Disease) obj;
        return Objects.equals(disease.getKd(), getKd());
    }

    @Override
    public int hashCode()
    {
        // This is consistent with equals. A null code hashes to 0.
        return Objects.hashCode(getKd());
    }
}
