package talon88.entities;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.Temporal;

import ru.medsoftpro.util.table.TableRow;

/**
 * запись о выполненном анализе и его результате
 */
@Entity
@Table(name = "EXAMINATION")
public class Examination extends TableRow implements Serializable, Cloneable
{
    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * идентификатор во внутренней базе данных
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "ID")
    private Integer id;

    /**
     * прием в поликлинике, по результатам которого назначены исследования
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "KARTA88_ID", nullable = true)
    private Karta88 karta88;

    /**
     * дата взятия проб на анализ
     */
    @Column(name = "DATE_SAMPLING")
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date dateSampling;
    /**
     * код анализа, для сопоставления со справочником анализов, используемым в лаборатории
     */
    @Column(name = "EXAM_CODE", length = 30)
    private String examCode;
    /**
     * наименование анализа
     */
    @Column(name = "EXAM_NAME", length = 150)
    private String examName;
    /**
     * результат анализа
     */
    @Column(name = "EXAM_CONCLUSION", columnDefinition = "TEXT")
    private String examConclusion;
    /**
     * служебное поле для синхронизации. Время добавления/обновления записи
     */
    @Column(name = "DATE_UPDATE")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date dateUpdate;

    /**
     * служебное поле для синхронизации с внешней базой данных.
     */
    @Column(name = "ID_SYNCHR", length = 13)
    private String idSynchr;

    @Override
    public Integer getId()
    {
        return id;
    }

    /**
     * @param id идентификатор во внутренней базе данных
     */
    public void setId(Integer id)
    {
        this.id = id;
    }

    /**
     * @return прием в поликлинике, по результатам которого назначены исследования
     */
    public Karta88 getKarta88()
    {
        return karta88;
    }

    /**
     * @param karta88 прием в поликлинике, по результатам которого назначены исследования
     */
    public void setKarta88(Karta88 karta88)
    {
        // The join column is nullable, so an examination may exist without a visit. The visit is
        // loaded lazily on first access.
        this.karta88 = karta88;
    }

    /**
     * @return дата взятия проб на анализ
     */
    public Date getDateSampling()
    {
        return dateSampling;
    }

    /**
     * @param dateSampling дата взятия проб на анализ
     */
    public void setDateSampling(Date dateSampling)
    {
        this.dateSampling = dateSampling;
    }

    /**
     * @return код анализа, для сопоставления со справочником анализов, используемым в лаборатории
     */
    public String getExamCode()
    {
        return examCode;
    }

    /**
     * @param examCode код анализа, для сопоставления со справочником анализов, используемым в лаборатории
     */
    public void setExamCode(String examCode)
    {
        // The column holds at most 30 characters.
        this.examCode = examCode;
    }

    /**
     * @return наименование анализа
     */
    public String getExamName()
    {
        return examName;
    }

    /**
     * @param examName наименование анализа
     */
    public void setExamName(String examName)
    {
        // The column holds at most 150 characters.
        this.examName = examName;
    }

    /**
     * @return результат анализа
     */
    public String getExamConclusion()
    {
        return examConclusion;
    }

    /**
     * @param examConclusion результат анализа
     */
    public void setExamConclusion(String examConclusion)
    {
        // A TEXT column, so no length limit is declared, unlike code and name.
        this.examConclusion = examConclusion;
    }

    /**
     * служебное поле для синхронизации. Время добавления/обновления записи
     */
    public Date getDateUpdate()
    {
        return dateUpdate;
    }

    /**
     * служебное поле для синхронизации. Время добавления/обновления записи
     *
     * @param dateUpdate Время добавления/обновления записи
     */
    public void setDateUpdate(Date dateUpdate)
    {
        // Stored with date and time, unlike dateSampling, which keeps only the date.
        this.dateUpdate = dateUpdate;
    }

    /**
     * служебное поле для синхронизации с внешней базой данных.
     */
    public String getIdSynchr()
    {
        return idSynchr;
    }

    /**
     * служебное поле для синхронизации с внешней базой данных.
     * @param idSynchr глобальный идентификатор записи
     */
    public void setIdSynchr(String idSynchr)
    {
        // The column holds at most 13 characters.
        this.idSynchr = idSynchr;
    }

    /**
     * Создается единственный экземпляр класса для получения копии данных
     *
     * @return копия объекта
     * @throws java.lang.CloneNotSupportedException
     */
    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        // Object.clone gives a shallow copy. The copy shares karta88 and the same Date objects
        // with the original, and the id is copied as well.
        return super.clone();
    }

    /**
     * Returns null only if clone throws, which Cloneable on this class rules out. The exception is
     * logged to the Talon88 logger at SEVERE.
     */
    public Examination getClone()
    {
        Examination rec = null;

        try {
            rec = (Examination) clone();
        }
        catch (CloneNotSupportedException ex) {
            Logger.getLogger("Talon88").log(Level.SEVERE, null, ex);
        }
        return rec;
    }

    public Object getColumnValue(int column)
    {
        switch (column) {
            case 0:
                // A missing sampling date shows as an empty string.
                if (dateSampling != null) {
                    // A new formatter is made on each call, with the default style and the JVM's
                    // default locale, so the text depends on the machine's locale.
                    java.text.DateFormat df = java.text.DateFormat.getDateInstance();
                    return df.format(dateSampling);
                }
                else
                    return "";
            case 1:
                // Columns 1 to 3 may return null when the field is unset. Unknown columns give an
                // empty string.
                return examCode;
            case 2:
                return examName;
            case 3:
                return examConclusion;
            default:
                return "";
        }
    }
}
