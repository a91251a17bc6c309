package talon88.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Maps one row of PERSON, which holds a patient's personal data, identity document, actual and
 * registered addresses, and work details. Both relations to Doctor and the link to the last Form
 * 88 card are loaded lazily. They should be read while the entity is still managed, or loaded
 * beforehand.
 */
@Entity

/**
 * Объект-отображение на таблицу [PERSON], содержащую данные пациента и его адреса
 */
@Table(name = "PERSON")
public class Person implements Serializable, Cloneable {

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
     * Список карт.Форма 88
     */
    @OneToMany(mappedBy = "person", fetch = FetchType.LAZY)
    private List<Karta88> listKarta88 = new ArrayList<>();
    /**
     * Врач, установивший инвалидность
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CASE_DOCTOR_ID", nullable = true)
    private Doctor caseDoctor;
    /**
     * Последний выписавший врач
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "LAST_DOCTOR_ID", nullable = true)
    private Doctor lastDoctor;

    /**
     * Фамилия пациента
     */
    @Column(name = "SURNAME", length = 50)
    private String surname;
    /**
     * Имя пациента
     */
    @Column(name = "NAME", length = 50)
    private String name;
    /**
     * Отчество пациента
     */
    @Column(name = "PATRONYMIC", length = 50)
    private String patronymic;
    /**
     * Дата рождения
     */
    @Column(name = "DATE_BIRTH")
    @Temporal(TemporalType.DATE)
    private Date dateBirth;
    /**
     * Дата постановки на учет с последней выданной группой инвалидности
     */
    @Column(name = "DATE_ENTRY")
    @Temporal(TemporalType.DATE)
    private Date dateEntry;
    /**
     * Пол
     * <table>
     * <tr><td>0</td><td>не определен</td></tr>
     * <tr><td>1</td><td>мужской</td></tr>
     * <tr><td>2</td><td>женский</td></tr>
     * </table>
     */
    @Column(name = "SEX")
    private Integer sex;
    /**
     * Телефоны пациента
     */
    @Column(name = "PHONES", length = 100)
    private String phones;
    /**
     * Электронная почта
     */
    @Column(name = "MAIL", length = 100)
    private String mail;
    /**
     * Страховой номер ГП
     */
    @Column(name = "SNILS", length = 15)
    private String snils;
    /**
     * Тип документа, удостоверяющего личность
     * <table>
     * <tr><td>0</td><td>не определен</td></tr>
     * <tr><td>1</td><td>свидетельство о рождении</td></tr>
     * <tr><td>2</td><td>паспорт</td></tr>
     * <tr><td>3</td><td>009-у</td></tr>
     * </table>
     */
    @Column(name = "DOCUMENT_TYPE")
    private Integer documentType;
    /**
     * Серия документа, удостоверяющего личность
     */
    @Column(name = "DOCUMENT_SER", length = 20)
    private String documentSer;
    /**
     * Номер документа, удостоверяющего личность
     */
    @Column(name = "DOCUMENT_NUMBER", length = 20)
    private String documentNumber;
    /**
     * Кем выдан документ, удостоверяющий личность
     */
    @Column(name = "DOCUMENT_ISSUED_BY", length = 500)
    private String documentIssuedBy;
    /**
     * Дата выдачи документа, удостоверяющего личность
     */
    @Column(name = "DATE_DOC_ISSUE")
    @Temporal(TemporalType.DATE)
    private Date dateDocIssue;
    /**
     * Статус инвалидности
     * <table>
     * <tr><td>''</td><td>не определен</td></tr>
     * <tr><td>'Ограниченно годен'</td></tr>
     * <tr><td>'Нуждается в переосвидетельствовании'</td></tr>
     * <tr><td>'Инвалид'</td></tr>
     * <tr><td>'Явка пациента обязательна'</td></tr>
     * </table>
     */
    @Column(name = "INVALID_STATUS", length = 30)
    private String invalidStatus;
    /**
     * Удаленная запись 
     */
    @Column(name = "DELETED")
    private Boolean deleted;
    /**
     * Время последней модификации записи
     */
    @Column(name = "DATE_UPDATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateUpdate;
    /**
     * Id пользователя, последним сделавшим изменение записи
     */
    @Column(name = "USER_UPDATE_ID")
    private Integer userUpdateId;
    /**
     * Id записи в сихронизуемой таблице
     */
    @Column(name = "ID_SYNCHR", length = 13)
    private String idSynchr;

    /**
     * @return the polis
     */
    public String getPolis() {
        // The polis field is declared further down with the other columns. This accessor pair is
        // placed before it, but field order does not affect the mapping.
        return polis;
    }

    /**
     * @param polis the polis to set
     */
    public void setPolis(String polis) {
        this.polis = polis;
    }
    /*==========================================================================*/
    // Фактический адрес проживания

    /**
     * Фактический адрес. Почтовый индекс
     */
    @Column(name = "POST_INDEX_FACT", length = 20)
    private String postIndexFact;
    /**
     * Фактический адрес. Страна 
     */
    @Column(name = "COUNTRY_FACT", length = 70)
    private String countryFact;
    /**
     * Фактический адрес. Область 
     */
    @Column(name = "REGION_FACT", length = 50)
    private String regionFact;
    /**
     * Фактический адрес. Муниципальный район 
     */
    @Column(name = "DISTRICT_FACT", length = 50)
    private String districtFact;
    /**
     * Фактический адрес. Населенный пункт 
     */
    @Column(name = "VILLAGE_FACT", length = 50)
    private String villageFact;
    /**
     * Фактический адрес. Тип населенного пункта
     * <table>
     * <tr><td>0</td><td>неопределен</td></tr>
     * <tr><td>1</td><td>г.</td></tr>
     * <tr><td>2</td><td>п.</td></tr>
     * <tr><td>3</td><td>п. гор.</td></tr>
     * <tr><td>4</td><td>р.п.</td></tr>
     * <tr><td>5</td><td>п. ж/д ст.</td></tr>
     * <tr><td>6</td><td>с.</td></tr>
     * <tr><td>7</td><td>ст.</td></tr>
     * <tr><td>8</td><td>дер.</td></tr>
     * <tr><td>9</td><td>х.</td></tr>
     * <tr><td>10</td><td>ж/д разъезд</td></tr>
     * <tr><td>11</td><td>аул</td></tr>
     * <tr><td>12</td><td>свх.</td></tr>
     * <tr><td>13</td><td>пос.</td></tr>
     * </table>
     */
    @Column(name = "VILLAGE_TYPE_FACT")
    private Integer villageTypeFact;

    /**
     * Фактический адрес. Улица
     */
    @Column(name = "STREET_FACT", length = 50)
    private String streetFact;
    /**
     * Фактический адрес. Номер дома
     */
    @Column(name = "HOME_FACT", length = 10)
    private String homeFact;
    /**
     * Фактический адрес. Номер квартиры 
     */
    @Column(name = "FLAT_FACT", length = 10)
    private String flatFact;
    /*==========================================================================*/
    /**
     * Адрес прописки. Почтовый индекс
     */
    @Column(name = "POST_INDEX_REG", length = 20)
    private String postIndexReg;
    /**
     * Адрес прописки. Страна
     */
    @Column(name = "COUNTRY_REG", length = 70)
    private String countryReg;
    /**
     * Адрес прописки. Область
     */
    @Column(name = "REGION_REG", length = 50)
    private String regionReg;
    /**
     * Адрес прописки. Муниципальный район
     */
    @Column(name = "DISTRICT_REG", length = 50)
    private String districtReg;
    /**
     * Адрес прописки. Населенный пункт
     */
    @Column(name = "VILLAGE_REG", length = 50)
    private String villageReg;
    /**
     * Адрес прописки. Тип населенного пункта
     * <table>
     * <tr><td>0</td><td>неопределен</td></tr>
     * <tr><td>1</td><td>г.</td></tr>
     * <tr><td>2</td><td>п.</td></tr>
     * <tr><td>3</td><td>п. гор.</td></tr>
     * <tr><td>4</td><td>р.п.</td></tr>
     * <tr><td>5</td><td>п. ж/д ст.</td></tr>
     * <tr><td>6</td><td>с.</td></tr>
     * <tr><td>7</td><td>ст.</td></tr>
     * <tr><td>8</td><td>дер.</td></tr>
     * <tr><td>9</td><td>х.</td></tr>
     * <tr><td>10</td><td>ж/д разъезд</td></tr>
     * <tr><td>11</td><td>аул</td></tr>
     * <tr><td>12</td><td>свх.</td></tr>
     * <tr><td>13</td><td>пос.</td></tr>
     * </table>
     */
    @Column(name = "VILLAGE_TYPE_REG")
    private Integer villageTypeReg;
    /**
     * Адрес прописки. Улица
     */
    @Column(name = "STREET_REG", length = 50)
    private String streetReg;
    /**
     * Адрес прописки. Номер дома
     */
    @Column(name = "HOME_REG", length = 10)
    private String homeReg;
    /**
     * Адрес прописки. Номер квартиры
     */
    @Column(name = "FLAT_REG", length = 10)
    private String flatReg;
    /*==========================================================================*/
    /**
     * Место работы. Должность
     */
    @Column(name = "WORK_SPEC", length = 50)
    private String workSpec;
    /**
     * Место работы. Адрес
     */
    @Column(name = "WORK_ADRESS", length = 100)
    private String workAdress;
    /**
     * Гражданство. Идентификатор запись справочника [DICTIONARY].[NATIONALITY]
     */
    @Column(name = "NATIONALITY")
    private Integer nationality;
    /**
     * Воинская обязанность. Идентификатор запись справочника [DICTIONARY].[MILITARY_DUTY]
     */
    @Column(name = "MILITARY_DUTY")
    private Integer militaryDuty;
    /**
     * Признак "не дома" ([PERSON].[NOT_AT_HOME])
     */
    @Column(name = "NOT_AT_HOME")
    private Boolean notAtHome;

    /**
     * Ссылка на [KARTA88].[ID] последней карты
     */
    @OneToOne(targetEntity = Karta88.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "LAST_FORM88_ID")
    private Karta88 lastKarta88;

    /**
     * Номер полиса
     */
    @Column(name = "POLIS", length = 30)
    private String polis;

    /**
     * @return the id
     */
    public Integer getId() {
        // The key is filled by the table-based generator when the entity is persisted. Until then
        // it is null for a new record.
        return id;
    }

    /**
     * @return the userUpdateId
     */
    public Integer getUserUpdateId() {
        return userUpdateId;
    }

    /**
     * @param userUpdateId the userUpdateId to set
     */
    public void setUserUpdateId(Integer userUpdateId) {
        this.userUpdateId = userUpdateId;
    }

    /**
     * @return the lastKarta88
     */
    public Karta88 getLastKarta88() {
        return lastKarta88;
    }

    /**
     * @param lastKarta88 the lastKarta88 to set
     */
    public void setLastKarta88(Karta88 lastKarta88) {
        // This side owns LAST_FORM88_ID, so assigning a card here is what gets written to PERSON.
        // The card passed in is expected to also appear in listKarta88, but nothing here enforces
        // that.
        this.lastKarta88 = lastKarta88;
    }

    /**
     * @return the caseDoctor
     */
    public Doctor getCaseDoctor() {
        return caseDoctor;
    }

    /**
     * @param caseDoctor the caseDoctor to set
     */
    public void setCaseDoctor(Doctor caseDoctor) {
        this.caseDoctor = caseDoctor;
    }

    /**
     * @return the lastDoctor
     */
    public Doctor getLastDoctor() {
        return lastDoctor;
    }

    /**
     * @param lastDoctor the lastDoctor to set
     */
    public void setLastDoctor(Doctor lastDoctor) {
        this.lastDoctor = lastDoctor;
    }

    /**
     * @return the invalidStatus
     */
    public String getInvalidStatus() {
        return invalidStatus;
    }

    /**
     * @param invalidStatus the invalidStatus to set
     */
    public void setInvalidStatus(String invalidStatus) {
        this.invalidStatus = invalidStatus;
    }

    /**
     * @param id the id to set
     */
    public void setId(Integer id) {
        // Changing the id of a managed entity changes its key. The key is normally left to the
        // generator.
        this.id = id;
    }

    /**
     * @return the listKarta88
     */
    public List<Karta88> getListKarta88() {
        // The list is the inverse side of Karta88.person (mappedBy). Adding or removing cards here
        // alone writes nothing: the person reference on each Karta88 must be set. The list is
        // loaded lazily and starts empty for a new object.
        return listKarta88;
    }

    /**
     * @param listKarta88 the listKarta88 to set
     */
    public void setListKarta88(List<Karta88> listKarta88) {
        // Replacing the list does not change which cards refer to this person in the database.
        this.listKarta88 = listKarta88;
    }

    /**
     * @return the surname
     */
    public String getSurname() {
        return surname;
    }

    /**
     * @param surname the surname to set
     */
    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the patronymic
     */
    public String getPatronymic() {
        return patronymic;
    }

    /**
     * @param patronymic the patronymic to set
     */
    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    /**
     * @return the dateBirth
     */
    public Date getDateBirth() {
        // The stored Date object itself is returned and passed in, not a copy. Changing it in
        // place changes the entity's value.
        return dateBirth;
    }

    /**
     * @param dateBirth the dateBirth to set
     */
    public void setDateBirth(Date dateBirth) {
        this.dateBirth = dateBirth;
    }

    /**
     * @return the dateEntry
     */
    public Date getDateEntry() {
        return dateEntry;
    }

    /**
     * @param dateEntry the dateEntry to set
     */
    public void setDateEntry(Date dateEntry) {
        this.dateEntry = dateEntry;
    }

    /**
     * @return the sex
     */
    public Integer getSex() {
        // Holds 0, 1 or 2 as described at the field. Any other value is stored as given, and null
        // is allowed.
        return sex;
    }

    /**
     * @param sex the sex to set
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * @return the phones
     */
    public String getPhones() {
        return phones;
    }

    /**
     * @param phones the phones to set
     */
    public void setPhones(String phones) {
        this.phones = phones;
    }

    /**
     * @return the mail
     */
    public String getMail() {
        return mail;
    }

    /**
     * @param mail the mail to set
     */
    public void setMail(String mail) {
        this.mail = mail;
    }

    /**
     * @return the snils
     */
    public String getSnils() {
        return snils;
    }

    /**
     * @param snils the snils to set
     */
    public void setSnils(String snils) {
        this.snils = snils;
    }

    /**
     * @return the documentType
     */
    public Integer getDocumentType() {
        // Holds the codes listed at the field (0 to 3). The value is not checked here.
        return documentType;
    }

    /**
     * @param documentType the documentType to set
     */
    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    /**
     * @return the documentSer
     */
    public String getDocumentSer() {
        return documentSer;
    }

    /**
     * @param documentSer the documentSer to set
     */
    public void setDocumentSer(String documentSer) {
        this.documentSer = documentSer;
    }

    /**
     * @return the documentNumber
     */
    public String getDocumentNumber() {
        return documentNumber;
    }

    /**
     * @param documentNumber the documentNumber to set
     */
    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * @return the documentIssuedBy
     */
    public String getDocumentIssuedBy() {
        return documentIssuedBy;
    }

    /**
     * @param documentIssuedBy the documentIssuedBy to set
     */
    public void setDocumentIssuedBy(String documentIssuedBy) {
        this.documentIssuedBy = documentIssuedBy;
    }

    /**
     * @return the dateDocIssue
     */
    public Date getDateDocIssue() {
        return dateDocIssue;
    }

    /**
     * @param dateDocIssue the dateDocIssue to set
     */
    public void setDateDocIssue(Date dateDocIssue) {
        this.dateDocIssue = dateDocIssue;
    }

    /**
     * @return the deleted
     */
    public Boolean getDeleted() {
        // A Boolean flag, so it can be null as well as true or false. Callers testing it should
        // allow for null.
        return deleted;
    }

    /**
     * @param deleted the deleted to set
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * @return the dateUpdate
     */
    public Date getDateUpdate() {
        return dateUpdate;
    }

    /**
     * @param dateUpdate the dateUpdate to set
     */
    public void setDateUpdate(Date dateUpdate) {
        // Not filled automatically. The caller sets the modification time together with
        // userUpdateId before saving.
        this.dateUpdate = dateUpdate;
    }

    /**
     * @return the idSynchr
     */
    public String getIdSynchr() {
        return idSynchr;
    }

    /**
     * @param idSynchr the idSynchr to set
     */
    public void setIdSynchr(String idSynchr) {
        this.idSynchr = idSynchr;
    }

    /**
     * @return the postIndexFact
     */
    public String getPostIndexFact() {
        return postIndexFact;
    }

    /**
     * @param postIndexFact the postIndexFact to set
     */
    public void setPostIndexFact(String postIndexFact) {
        this.postIndexFact = postIndexFact;
    }

    /**
     * @return the countryFact
     */
    public String getCountryFact() {
        return countryFact;
    }

    /**
     * @param countryFact the countryFact to set
     */
    public void setCountryFact(String countryFact) {
        this.countryFact = countryFact;
    }

    /**
     * @return the regionFact
     */
    public String getRegionFact() {
        return regionFact;
    }

    /**
     * @param regionFact the regionFact to set
     */
    public void setRegionFact(String regionFact) {
        this.regionFact = regionFact;
    }

    /**
     * @return the districtFact
     */
    public String getDistrictFact() {
        return districtFact;
    }

    /**
     * @param districtFact the districtFact to set
     */
    public void setDistrictFact(String districtFact) {
        this.districtFact = districtFact;
    }

    /**
     * @return the villageFact
     */
    public String getVillageFact() {
        return villageFact;
    }

    /**
     * @param villageFact the villageFact to set
     */
    public void setVillageFact(String villageFact) {
        this.villageFact = villageFact;
    }

    /**
     * @return the villageTypeFact
     */
    public Integer getVillageTypeFact() {
        return villageTypeFact;
    }

    /**
     * @param villageTypeFact the villageTypeFact to set
     */
    public void setVillageTypeFact(Integer villageTypeFact) {
        this.villageTypeFact = villageTypeFact;
    }

    /**
     * @return the streetFact
     */
    public String getStreetFact() {
        return streetFact;
    }

    /**
     * @param streetFact the streetFact to set
     */
    public void setStreetFact(String streetFact) {
        this.streetFact = streetFact;
    }

    /**
     * @return the homeFact
     */
    public String getHomeFact() {
        return homeFact;
    }

    /**
     * @param homeFact the homeFact to set
     */
    public void setHomeFact(String homeFact) {
        this.homeFact = homeFact;
    }

    /**
     * @return the flatFact
     */
    public String getFlatFact() {
        return flatFact;
    }

    /**
     * @param flatFact the flatFact to set
     */
    public void setFlatFact(String flatFact) {
        this.flatFact = flatFact;
    }

    /**
     * @return the postIndexReg
     */
    public String getPostIndexReg() {
        return postIndexReg;
    }

    /**
     * @param postIndexReg the postIndexReg to set
     */
    public void setPostIndexReg(String postIndexReg) {
        this.postIndexReg = postIndexReg;
    }

    /**
     * @return the countryReg
     */
    public String getCountryReg() {
        return countryReg;
    }

    /**
     * @param countryReg the countryReg to set
     */
    public void setCountryReg(String countryReg) {
        this.countryReg = countryReg;
    }

    /**
     * @return the regionReg
     */
    public String getRegionReg() {
        return regionReg;
    }

    /**
     * @param regionReg the regionReg to set
     */
    public void setRegionReg(String regionReg) {
        this.regionReg = regionReg;
    }

    /**
     * @return the districtReg
     */
    public String getDistrictReg() {
        return districtReg;
    }

    /**
     * @param districtReg the districtReg to set
     */
    public void setDistrictReg(String districtReg) {
        this.districtReg = districtReg;
    }

    /**
     * @return the villageReg
     */
    public String getVillageReg() {
        return villageReg;
    }

    /**
     * @param villageReg the villageReg to set
     */
    public void setVillageReg(String villageReg) {
        this.villageReg = villageReg;
    }

    /**
     * @return the villageTypeReg
     */
    public Integer getVillageTypeReg() {
        // Uses the same settlement-type codes as villageTypeFact (0 to 13). The value is not
        // checked.
        return villageTypeReg;
    }

    /**
     * @param villageTypeReg the villageTypeReg to set
     */
    public void setVillageTypeReg(Integer villageTypeReg) {
        this.villageTypeReg = villageTypeReg;
    }

    /**
     * @return the streetReg
     */
    public String getStreetReg() {
        return streetReg;
    }

    /**
     * @param streetReg the streetReg to set
     */
    public void setStreetReg(String streetReg) {
        this.streetReg = streetReg;
    }

    /**
     * @return the homeReg
     */
    public String getHomeReg() {
        return homeReg;
    }

    /**
     * @param homeReg the homeReg to set
     */
    public void setHomeReg(String homeReg) {
        this.homeReg = homeReg;
    }

    /**
     * @return the flatReg
     */
    public String getFlatReg() {
        return flatReg;
    }

    /**
     * @param flatReg the flatReg to set
     */
    public void setFlatReg(String flatReg) {
        this.flatReg = flatReg;
    }

    /**
     * @return the workSpec
     */
    public String getWorkSpec() {
        return workSpec;
    }

    /**
     * @param workSpec the workSpec to set
     */
    public void setWorkSpec(String workSpec) {
        this.workSpec = workSpec;
    }

    /**
     * @return the workAdress
     */
    public String getWorkAdress() {
        return workAdress;
    }

    /**
     * @param workAdress the workAdress to set
     */
    public void setWorkAdress(String workAdress) {
        this.workAdress = workAdress;
    }

    /**
     * @return the nationality
     */
    public Integer getNationality() {
        return nationality;
    }

    /**
     * @param nationality the nationality to set
     */
    public void setNationality(Integer nationality) {
        this.nationality = nationality;
    }

    /**
     * @return the militaryDuty
     */
    public Integer getMilitaryDuty() {
        return militaryDuty;
    }

    /**
     * @param militaryDuty the militaryDuty to set
     */
    public void setMilitaryDuty(Integer militaryDuty) {
        this.militaryDuty = militaryDuty;
    }

    /**
     * @return the notAtHome
     */
    public Boolean getNotAtHome() {
        return notAtHome;
    }

    /**
     * @param notAtHome the notAtHome to set
     */
    public void setNotAtHome(Boolean notAtHome) {
        this.notAtHome = notAtHome;
    }

    /**
     * Object.clone makes a shallow copy. It works only because the class implements Cloneable. The
     * copy shares listKarta88, both Doctor references, lastKarta88 and every Date with the source,
     * and keeps the same id.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public Person getClone() {
        Person rec = null;
        try {
            rec = (Person) this.clone();
        } catch (CloneNotSupportedException ex) {
            // On failure the exception is logged at SEVERE under the "Talon88" logger, and the
            // method returns null.
            Logger.getLogger("Talon88").log(Level.SEVERE, null, ex);
        }
        return rec;

    }

}
