package talon88.entities;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity класс, обеспечивающий объектное отображение таблицы [TOTAL], которая содержит итоги освидетельствования пациента
 */
@Entity
@Table(name = "TOTAL")
public class TotalExam implements Serializable {

    
    /**
     * идентификатор версии класса
     */
    private static final long serialVersionUID = 1L;
    /**
     * Идентификатор записи в таблице
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "TOTAL_ID")
    private Integer id;
    /**
     * Карта Формы 88, к которой относится запись (OneToOne)
     */
    @OneToOne(mappedBy = "totalExam")
    private Karta88 karta88;
    /**
     * Номер группы инвалидности. Соответствует словарю [DICTIONARY].[INVALID_GROUP]
     */
    @Column(name = "GROUP_DISABILITY")
    private Integer groupDisability;
    /**
     * Дата освидетельствования
     */
    @Column(name = "DATE_EXAMINE")
    @Temporal(TemporalType.DATE)
    private Date dateExamine;
    /**
     * Дата переосвидетельствования
     */
    @Column(name = "DATE_REEXAMINE")
    @Temporal(TemporalType.DATE)
    private Date dateReexamine;
    /**
     * Код срока переосвидетельствования, ссылка на таблицу [DICTIONARY].[REEXAM_PERIOD]
     */
    @Column(name = "PERIOD_REEXAM")
    private Integer period;
    /**
     * Код степени ограничения
     */
    @Column(name = "EXTENT_LIMIT")
    private Integer extentLimit;
    /**
     * Код степени выраженности нарушений функции, ссылка на таблицу [DICTIONARY].[DISORDER_FUNCTION]
     */
    @Column(name = "EXTENT_DEPRIVE")
    private Integer extentDeprive;
    /**
     * Заключение экспертов по результатам освидетельствования
     */
    @Column(name = "NOTICE", length = 250)
    private String notice;
    /**
     * Код поля трудоспособности, ссылка на таблицу [DICTIONARY].[WORK_CAPACITY]
     */
    @Column(name = "RIGHT_FIELD")
    private Integer rightField;
    /**
     * Время последней модификации записи
     */
    @Column(name = "DATE_UPDATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateUpdate;

    /**
     * @return the karta88
     */
    public Karta88 getKarta88() {
        // The inverse side of the one-to-one mapped by Karta88.totalExam. The link column lives in
        // the card's table, so setKarta88 alone does not persist the association; the card's
        // totalExam must point here.
        return karta88;
    }

    /**
     * @param karta88 the karta88 to set
     */
    public void setKarta88(Karta88 karta88) {
        this.karta88 = karta88;
    }

    /**
     * @return the dateUpdate
     */
    public Date getDateUpdate() {
        // Modification time with date and time precision (TIMESTAMP). It is not maintained
        // automatically and must be set by the code that saves the record.
        return dateUpdate;
    }

    /**
     * @param dateUpdate the dateUpdate to set
     */
    public void setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    /**
     * @return the dateExamine
     */
    public Date getDateExamine() {
        // Stored with date-only precision, so any time of day is dropped on save. The Date object
        // is returned as is, not copied.
        return dateExamine;
    }

    /**
     * @return the dateReexamine
     */
    public Date getDateReexamine() {
        // Stored independently of period. Nothing here derives one from the other, so keeping the
        // two consistent is up to the caller.
        return dateReexamine;
    }

    /**
     * @return the extentDeprive
     */
    public Integer getExtentDeprive() {
        return extentDeprive;
    }

    /**
     * @return the extentLimit
     */
    public Integer getExtentLimit() {
        return extentLimit;
    }

    /**
     * @return the groupDisability
     */
    public Integer getGroupDisability() {
        // The code refers to an entry of the INVALID_GROUP dictionary. It is not validated here
        // and may be null.
        return groupDisability;
    }

    /**
     * @return the id
     */
    public Integer getId() {
        // The key column is TOTAL_ID, not ID as in the other entities. It is generated through the
        // table strategy on persist and is null before that.
        return id;
    }

    /**
     * @return the notice
     */
    public String getNotice() {
        return notice;
    }

    /**
     * @return the period
     */
    public Integer getPeriod() {
        // The code refers to the REEXAM_PERIOD dictionary and is stored in column PERIOD_REEXAM.
        return period;
    }

    /**
     * @return the rightField
     */
    public Integer getRightField() {
        // The code refers to the WORK_CAPACITY dictionary and is stored in column RIGHT_FIELD.
        return rightField;
    }

    /**
     * @param dateExamine the dateExamine to set
     */
    public void setDateExamine(Date dateExamine) {
        this.dateExamine = dateExamine;
    }

    /**
     * @param dateReexamine the dateReexamine to set
     */
    public void setDateReexamine(Date dateReexamine) {
        this.dateReexamine = dateReexamine;
    }

    /**
     * @param extentDeprive the extentDeprive to set
     */
    public void setExtentDeprive(Integer extentDeprive) {
        this.extentDeprive = extentDeprive;
    }

    /**
     * @param extentLimit the extentLimit to set
     */
    public void setExtentLimit(Integer extentLimit) {
        this.extentLimit = extentLimit;
    }

    /**
     * @param groupDisability the groupDisability to set
     */
    public void setGroupDisability(Integer groupDisability) {
        this.groupDisability = groupDisability;
    }

    /**
     * @param id the id to set
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @param notice the notice to set
     */
    public void setNotice(String notice) {
        // The column is limited to 250 characters, so longer text does not fit the column.
        this.notice = notice;
    }

    /**
     * @param period the period to set
     */
    public void setPeriod(Integer period) {
        this.period = period;
    }

    /**
     * @param rightField the rightField to set
     */
    public void setRightField(Integer rightField) {
        this.rightField = rightField;
    }

    
}
