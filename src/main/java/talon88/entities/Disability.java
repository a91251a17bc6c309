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

/**
 * запись о нетрудоспособности пациента. Информация о больничном листе, который строится в поликлинике.
 */
@Entity
@Table(name = "Disability")
public class Disability implements Serializable, Cloneable
{
    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * идентификатор записи
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "ID")
    private Integer id;

    /**
     * карта врача, в результате посещения которого выдана справка для освобождения от работы.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "KARTA88_ID", nullable = true)
    private Karta88 karta88;

    /**
     * дата начала освобождения
     */
    @Column(name = "DATE_BEGIN")
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date dateBegin;
    /**
     * дата исключения из списка освобожденных
     */
    @Column(name = "DATE_END")
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date dateEnd;
    /**
     * количество дней освобождения
     */
    @Column(name = "COUNT_DAY")
    private Integer countDay;
    /**
     * наименование (диагноз) из справки на поликлиническое ослобождение
     */
    @Column(name = "DIAGNOSIS", length = 250)
    private String diagnosis;
    /**
     * служебное поле для синхронизации. Признак удаления записи
     */
    @Column(name = "DELETED")
    private Boolean deleted;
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

    /**
     * служебное поле для синхронизации. При синхронизации ищит записи в базе данных по значению этого поля.
     */
    public String getIdSynchr()
    {
        return idSynchr;
    }

    /**
     * служебное поле для синхронизации. При синхронизации ищит записи в базе данных по значению этого поля.
     * @param idSynchr значение глобального идентификатора записи
     */
    public void setIdSynchr(String idSynchr)
    {
        // The column holds at most 13 characters.
        this.idSynchr = idSynchr;
    }

    /**
     * служебное поле для синхронизации. Дата последнего обновления записи.
     */
    public Date getDateUpdate()
    {
        return dateUpdate;
    }

    /**
     * служебное поле для синхронизации. Дата последнего обновления записи.
     * @param dateUpdate дата и время обновления записи
     */
    public void setDateUpdate(Date dateUpdate)
    {
        // Stored with date and time, unlike dateBegin and dateEnd.
        this.dateUpdate = dateUpdate;
    }

    /**
     * служебное поле для синхронизации. Признак удаления записи
     */
    public Boolean getDeleted()
    {
        return deleted;
    }

    /**
     * служебное поле для синхронизации. Признак удаления записи
     * @param deleted  true - удаленная запись
     */
    public void setDeleted(Boolean deleted)
    {
        // Boolean, so null is possible besides true and false, and callers must handle it.
        this.deleted = deleted;
    }

    /**
     * @param karta88 карта осмотра, в результате которого выдана справка
     */
    public void setKarta88(Karta88 karta88)
    {
        // The join column is nullable, so a record may exist without a card. The card is loaded
        // lazily on first access.
        this.karta88 = karta88;
    }

    /**
     * @return карта осмотра, в результате которого выдана справка
     */
    public Karta88 getKarta88()
    {
        return karta88;
    }

    public Integer getCountDay()
    {
        return countDay;
    }

    public Date getDateBegin()
    {
        return dateBegin;
    }

    public Date getDateEnd()
    {
        return dateEnd;
    }

    public String getDiagnosis()
    {
        return diagnosis;
    }

    public Integer getId()
    {
        return id;
    }

    public void setCountDay(Integer countDay)
    {
        this.countDay = countDay;
    }

    /**
     * Stored in a DATE column, so the time of day is dropped.
     */
    public void setDateBegin(Date dateBegin)
    {
        this.dateBegin = dateBegin;
    }

    /**
     * Nothing here keeps dateBegin, dateEnd and countDay consistent; each one is set separately.
     */
    public void setDateEnd(Date dateEnd)
    {
        this.dateEnd = dateEnd;
    }

    /**
     * The column is declared with length 250.
     */
    public void setDiagnosis(String diagnosis)
    {
        this.diagnosis = diagnosis;
    }

    public void setId(Integer id)
    {
        this.id = id;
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
    public Disability getClone()
    {
        Disability rec = null;

        try {
            rec = (Disability) clone();
        }
        catch (CloneNotSupportedException ex) {
            Logger.getLogger("Talon88").log(Level.SEVERE, null, ex);
        }
        return rec;
    }
}
