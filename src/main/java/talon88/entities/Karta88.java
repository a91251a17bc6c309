/*
 * Maps one row of the KARTA88 table to a JPA entity. The entity holds a card's scalar form data
 * plus links to a Person, a Doctor, one TotalExam and five child collections. Nearly every member
 * is a plain getter and setter pair, so values pass in and out unchanged; nothing here validates,
 * derives or timestamps them. The child lists are the inverse side of mappings owned by each
 * child's karta88 field, while totalExam is owned here and cascades every operation to its
 * TotalExam. Two helpers copy child lists into TableRow lists, getClone returns a shallow copy,
 * and equals and hashCode go by the generated id.
 */
package talon88.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.CascadeType;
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

import ru.medsoftpro.util.table.TableRow;

/**
 * Serializable lets a card be written out with whatever associations are loaded at that moment.
 * Cloneable is what lets the super.clone call in clone succeed. Because most associations are
 * lazy, a loaded card may hold provider proxies or collections not yet fetched rather than the
 * data itself.
 */
@Entity
@Table(name = "KARTA88")
public class Karta88 implements Serializable, Cloneable {

    /**
     * A fixed version keeps recompiling from changing the serialized form's identity, so cards
     * serialized earlier stay readable as long as field changes remain compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stays null until the provider draws a value from its generator table at persist. equals and
     * hashCode depend on this: a card compares by object identity before it is saved and by this
     * number afterwards.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "ID")
    private Integer id;
    /**
     * Inverse side of a one-to-one whose foreign key belongs to Person.lastKarta88. Setting only
     * this field writes nothing to the database; the Person side must point at this card for the
     * link to be stored. This link is separate from the person field below, and nothing in this
     * class keeps the two in agreement.
     */
    @OneToOne(mappedBy = "lastKarta88")
    private Person personForLast;
    /**
     * Owning side: TOTAL_ID is written from this field. CascadeType.ALL carries persist, merge,
     * remove, refresh and detach from the card to its TotalExam, so saving a new card also saves a
     * new TotalExam attached to it. With orphanRemoval, replacing this reference or setting it to
     * null deletes the previous TotalExam row at flush.
     */
    @OneToOne(targetEntity = TotalExam.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "TOTAL_ID")
    private TotalExam totalExam;
    /**
     * Inverse side: each Disability's own karta88 field decides which card it belongs to in the
     * database, so adding to this list alone stores no link. There is no cascade, so children must
     * be persisted on their own. Starting as an empty list lets a new card be iterated without a
     * null check; the provider puts its own collection here when it loads the card. The other four
     * lists follow the same rules.
     */
    @OneToMany(mappedBy = "karta88", fetch = FetchType.LAZY)
    private List<Disability> disability = new ArrayList<>();
    /**
     * Also exposed as TableRow objects through getListTableRowExaminations, which iterates this
     * list.
     */
    @OneToMany(mappedBy = "karta88", fetch = FetchType.LAZY)
    private List<Examination> listExamination = new ArrayList<>();
    @OneToMany(mappedBy = "karta88", fetch = FetchType.LAZY)
    private List<KartaSpec> listSpec = new ArrayList<>();
    /**
     * Also exposed as TableRow objects through getListTableRowTechTool, which iterates this list.
     */
    @OneToMany(mappedBy = "karta88", fetch = FetchType.LAZY)
    private List<TechTool> listTechTool = new ArrayList<>();
    @OneToMany(mappedBy = "karta88", fetch = FetchType.LAZY)
    private List<BlankPanel> listBlankPanel = new ArrayList<>();
    /**
     * Owning many-to-one: PERSON_ID comes from this field, and nullable allows a card without a
     * person. Being lazy, getPerson may hand back a proxy that loads its data on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PERSON_ID", nullable = true)
    private Person person;
    /**
     * Owning many-to-one on DOCTOR_ID, nullable and lazy like person.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DOCTOR_ID", nullable = true)
    private Doctor doctor;
    /**
     * TemporalType.DATE stores only the calendar day, so any time of day set on this Date is lost
     * after a round trip to the database. The other DATE columns behave the same way; only
     * dateUpdate keeps the time.
     */
    @Column(name = "DATE_CREATE")
    @Temporal(TemporalType.DATE)
    private Date dateCreate;
    /**
     * Stored as a bare Integer code; nothing in this class limits or translates it, and null is a
     * valid stored state.
     */
    @Column(name = "PRIM")
    private Integer prim;
    /**
     * Like prim, the integer codes in this group are kept exactly as set, with no range check and
     * no mapping to text here.
     */
    @Column(name = "GROUP_DISABILITY")
    private Integer groupDisability;
    @Column(name = "DATE_DISABILITY")
    @Temporal(TemporalType.DATE)
    private Date dateDisability;
    @Column(name = "DISABILITY_PERIOD")
    private Integer disabilityPeriod;
    @Column(name = "DISABILITY_CAUSE")
    private Integer disabilityCause;
    @Column(name = "DISABILITY_CAUSE_ALTER", length = 200)
    private String disabilityCauseAlter;
    /**
     * A separate column from disabilityCauseAlter with the same 200-character size; nothing in
     * this class copies a value from one to the other.
     */
    @Column(name = "DISABILITY_CAUSE_ALTER_OLD", length = 200)
    private String disabilityCauseAlterOld;
    @Column(name = "DEGREE_OF_LOSS")
    private Integer degreeOfLoss;
    @Column(name = "LIMIT_DEGREE_OF_LOSS", length = 60)
    private String limitDegreeOfLoss;
    @Column(name = "DATE_DEGREE_OF_LOSS")
    @Temporal(TemporalType.DATE)
    private Date dateDegreeOfLoss;
    @Column(name = "ANOTHER_DEGREE_OF_LOSS", length = 250)
    private String anotherDegreeOfLoss;
    @Column(name = "EDUCATION_NAME", length = 200)
    private String educationName;
    @Column(name = "GRADE_TYPE")
    private Integer gradeType;
    @Column(name = "GRADE", length = 20)
    private String grade;
    @Column(name = "WORK_EDUCATION", length = 100)
    private String workEducation;
    @Column(name = "PROFESSION", length = 100)
    private String profession;
    @Column(name = "QUALIFICATION", length = 100)
    private String qualification;
    @Column(name = "WORKING_STAGE", length = 50)
    private String workingStage;
    @Column(name = "CURRENT_WORK", length = 100)
    private String currentWork;
    /**
     * columnDefinition TEXT makes generated schema use the database's TEXT type instead of a
     * length-bound VARCHAR. The other long free-text fields in this class are declared the same
     * way.
     */
    @Column(name = "WORK_CONDITION", columnDefinition = "TEXT")
    private String workCondition;
    @Column(name = "WORK_NAME", length = 200)
    private String workName;
    @Column(name = "WORK_ADRESS", length = 200)
    private String workAdress;
    @Column(name = "INITIAL_YEAR")
    private Integer initialYear;
    @Column(name = "ANAMNESIS", columnDefinition = "TEXT")
    private String anamnesis;
    @Column(name = "ANAMNESIS_VITAE", columnDefinition = "TEXT")
    private String anamnesisVitae;
    /**
     * A Boolean wrapper, so null ("not set") is distinct from false. Code that unboxes it into a
     * boolean throws NullPointerException on a card where it was never set, and the same holds for
     * every Boolean field here.
     */
    @Column(name = "ELECTRONIC_BLANK_DISABILITY")
    private Boolean electronicBlankDisability;
    @Column(name = "BLANK_DISABILITY_NUMBER", length = 30)
    private String blankDisabilityNumber;
    @Column(name = "REHUB_PROGRAM_NUMBER", length = 30)
    private String rehubProgramNumber;
    @Column(name = "LAST_PROTOCOL_NUMBER", length = 30)
    private String lastProtocolNumber;
    @Column(name = "DATE_LAST_PROTOCOL_NUMBER")
    @Temporal(TemporalType.DATE)
    private Date dateLastProtocolNumber;
    @Column(name = "RESULT_REHUB")
    private Integer resultRehub;
    @Column(name = "RESULT_REHUB_COMPENSATION")
    private Integer resultRehubCompensation;
    @Column(name = "RESULT_REHUB_ALTER", length = 30)
    private String resultRehubAlter;
    @Column(name = "RESULT_REHUB_ALTER2", columnDefinition = "TEXT")
    private String resultRehubAlter2;
    @Column(name = "WEIGHT")
    private Integer weight;
    @Column(name = "GROUTH")
    private Integer grouth;
    /**
     * Kept as a free string of up to 50 characters. Nothing in this class computes it from weight
     * or grouth, so it holds only what a caller stored.
     */
    @Column(name = "IMT", length = 50)
    private String imt;
    @Column(name = "BODY_TYPE", length = 30)
    private String bodyType;
    @Column(name = "PHYS_VOLUME")
    private Integer physVolume;
    @Column(name = "WAIST")
    private Integer waist;
    @Column(name = "FEMUR")
    private Integer femur;
    @Column(name = "BIRTH_WEIGHT")
    private Integer birthWeight;
    @Column(name = "PHYSICAL_DEVELOPMENT", length = 100)
    private String physicalDevelopment;
    @Column(name = "STATUS", columnDefinition = "TEXT")
    private String status;
    @Column(name = "EXAMINATION", columnDefinition = "TEXT")
    private String examination;
    @Column(name = "DIAGNOSIS", columnDefinition = "TEXT")
    private String diagnosis;
    /**
     * Seven characters at most, the same column size as kdAlter1 through kdAlter5.
     */
    @Column(name = "KD", length = 7)
    private String kd;
    @Column(name = "DIAGNOSIS_COMPLICATION", columnDefinition = "TEXT")
    private String diagnosisComplication;
    @Column(name = "DIAGNOSIS_ALTER", columnDefinition = "TEXT")
    private String diagnosisAlter;
    @Column(name = "KD_ALTER1", length = 7)
    private String kdAlter1;
    @Column(name = "KD_ALTER2", length = 7)
    private String kdAlter2;
    @Column(name = "KD_ALTER3", length = 7)
    private String kdAlter3;
    @Column(name = "KD_ALTER4", length = 7)
    private String kdAlter4;
    @Column(name = "KD_ALTER5", length = 7)
    private String kdAlter5;
    @Column(name = "COMPLICATION_DIAGNOSIS_ALTER", columnDefinition = "TEXT")
    private String complicationDiagnosisAlter;
    @Column(name = "PROGNOSIS")
    private Integer prognosis;
    @Column(name = "REHAB_POTENTIAL")
    private Integer rehabPotential;
    @Column(name = "REHAB_PROGNOSIS")
    private Integer rehabPrognosis;
    @Column(name = "REHAB_PROGRAMM", columnDefinition = "TEXT")
    private String rehabProgramm;
    @Column(name = "REHAB_SURGERY", columnDefinition = "TEXT")
    private String rehabSyrgery;
    @Column(name = "REHAB_PROTHESIS", columnDefinition = "TEXT")
    private String rehabProthesis;
    @Column(name = "SPA_TREATMENT", columnDefinition = "TEXT")
    private String spaTreament;
    @Column(name = "DATE_GIVE")
    @Temporal(TemporalType.DATE)
    private Date dateGive;
    @Column(name = "FILL")
    private Integer fill;
    /**
     * A Long, unlike the other numeric columns. It is stored as given; nothing in this class
     * computes it from a date.
     */
    @Column(name = "AGE")
    private Long age;
    @Column(name = "DELETED")
    private Boolean deleted;
    /**
     * TemporalType.TIMESTAMP keeps the time of day, unlike the DATE columns. The class has no
     * lifecycle callback, so the value changes only when a caller sets it.
     */
    @Column(name = "DATE_UPDATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateUpdate;
    /**
     * Column sized for at most 13 characters.
     */
    @Column(name = "ID_SYNCHR", length = 13)
    private String idSynchr;
    @Column(name = "VK_NUMBER", length = 15)
    private String vkNumber;
    @Column(name = "DATE_VK_PROTOCOL")
    @Temporal(TemporalType.DATE)
    private Date dateVkProtocol;
    @Column(name = "EXAM_IN_HOME")
    private Boolean examInHome;
    /**
     * The underscore in the field name carries into the accessors getNeed_palliative and
     * setNeed_palliative, so bean-style property lookups must use need_palliative.
     */
    @Column(name = "NEED_PALLIATIVE")
    private Boolean need_palliative;
    @Column(name = "TARGET", length = 14)
    private String target;
    @Column(name = "TARGET_ALTER", length = 200)
    private String targetAlter;
    @Column(name = "PATIENT_LOCATION")
    private Integer patientLocation;
    @Column(name = "LOCATION_ADRESS", length = 200)
    private String locationAdress;
    @Column(name = "LOCATION_OGRN", length = 20)
    private String locationOgrn;
    /**
     * This field starts a block of agent columns, each stored as a separately sized string or
     * DATE; none is checked against any other field.
     */
    @Column(name = "AGENT_SURNAME", length = 50)
    private String agentSurname;
    @Column(name = "AGENT_NAME", length = 50)
    private String agentName;
    @Column(name = "AGENT_PATRONYMIC", length = 50)
    private String agentPatronymic;
    @Column(name = "AGENT_DOCUMENT_NAME", length = 60)
    private String agentDocumentName;
    @Column(name = "AGENT_DOCUMENT_SER", length = 20)
    private String agentDocumentSer;
    @Column(name = "AGENT_DOCUMENT_NUMBER", length = 20)
    private String agentDocumentNumber;
    @Column(name = "AGENT_DOCUMENT_ISSUED_BY", length = 500)
    private String agentDocumentIssuedBy;
    @Column(name = "AGENT_DATE_DOC_ISSUE")
    @Temporal(TemporalType.DATE)
    private Date agentDateDocIssue;
    @Column(name = "AGENT_CREDENTIAL_DOCUMENT_NAME", length = 60)
    private String agentCredentialDocName;
    @Column(name = "AGENT_CREDENTIAL_DOCUMENT_SER", length = 20)
    private String agentCredentialDocSer;
    @Column(name = "AGENT_CREDENTIAL_DOCUMENT_NUMBER", length = 20)
    private String agentCredentialDocNumber;
    @Column(name = "AGENT_CREDENTIAL_DOCUMENT_ISSUED_BY", length = 250)
    private String agentCredentialDocIssuedBy;
    @Column(name = "AGENT_DATE_CREDENTIAL_DOC_ISSUE")
    @Temporal(TemporalType.DATE)
    private Date agentDateCredentialDocIssue;
    @Column(name = "AGENT_PHONES", length = 100)
    private String agentPhones;
    @Column(name = "AGENT_MAIL", length = 100)
    private String agentMail;
    @Column(name = "AGENT_SNILS", length = 15)
    private String agentSnils;
    @Column(name = "AGENT_ORGANIZATION_NAME", length = 200)
    private String agentOrganizationName;
    @Column(name = "AGENT_ORGANIZATION_ADRESS", length = 200)
    private String agentOrganizationAdress;
    @Column(name = "AGENT_ORGANIZATION_OGRN", length = 20)
    private String agentOrganizationOgrn;
    /**
     * Despite its name, this column holds a Boolean flag, not a date; dateProtocolPrint is the
     * same.
     */
    @Column(name = "DATE_GIVE_PRINT")
    private Boolean dateGivePrint;
    @Column(name = "DATE_PROTOCOL_PRINT")
    private Boolean dateProtocolPrint;
    @Column(name = "NEED_PRIMARY_PROSTHETIC")
    private Boolean needPrimaryProstetic;
    @Column(name = "AGENT_DATE_BIRTH")
    @Temporal(TemporalType.DATE)
    private Date agentDateBirth;
    @Column(name = "COMPLAINTS", columnDefinition = "TEXT")
    private String complaints;
    @Column(name = "LIST_DRUGS", columnDefinition = "TEXT")
    private String listDrugs;
    @Column(name = "SPEC_MEDICAL_CARE", columnDefinition = "TEXT")
    private String specMedicalCare;
    /**
     * Boolean flag with the same null-versus-false rule as the other Boolean columns; format488
     * below behaves the same.
     */
    @Column(name = "FORMAT_36N")
    private Boolean format36n;
    @Column(name = "DATE_AGREE")
    @Temporal(TemporalType.DATE)
    private Date dateAgree;
    @Column(name = "FORM_EXAM")
    private Integer formExam;
    @Column(name = "FORM_RECIEVE")
    private Integer formRecieve;
    @Column(name = "FORMAT_488")
    private Boolean format488;

    public Date getDateAgree() {
        return dateAgree;
    }

    public void setDateAgree(Date dateAgree) {
        this.dateAgree = dateAgree;
    }

    public Integer getFormExam() {
        return formExam;
    }

    public void setFormExam(Integer formExam) {
        this.formExam = formExam;
    }

    public Integer getFormRecieve() {
        return formRecieve;
    }

    public void setFormRecieve(Integer formRecieve) {
        this.formRecieve = formRecieve;
    }

    public Boolean getFormat488() {
        return format488;
    }

    public void setFormat488(Boolean format488) {
        this.format488 = format488;
    }

    public Boolean getFormat36n() {
        return format36n;
    }

    public void setFormat36n(Boolean format36n) {
        this.format36n = format36n;
    }

    public Person getPersonForLast() {
        return personForLast;
    }

    /**
     * Changes only the in-memory inverse side; the stored link follows Person.lastKarta88.
     */
    public void setPersonForLast(Person personForLast) {
        this.personForLast = personForLast;
    }

    /**
     * Returns the live collection, not a copy, so a caller's add or remove changes this card's
     * list directly. On a managed card that has not yet loaded it, the first access triggers the
     * lazy fetch.
     */
    public List<Examination> getListExamination() {
        return listExamination;
    }

    /**
     * Replaces the list reference outright. Database membership still follows each Examination's
     * karta88 field, so this call alone changes no rows.
     */
    public void setListExamination(List<Examination> listExamination) {
        this.listExamination = listExamination;
    }

    public String getExamination() {
        return examination;
    }

    public void setExamination(String examination) {
        this.examination = examination;
    }

    public Boolean getNeedPrimaryProstetic() {
        return needPrimaryProstetic;
    }

    public void setNeedPrimaryProstetic(Boolean needPrimaryProstetic) {
        this.needPrimaryProstetic = needPrimaryProstetic;
    }

    public Date getAgentDateBirth() {
        return agentDateBirth;
    }

    public void setAgentDateBirth(Date agentDateBirth) {
        this.agentDateBirth = agentDateBirth;
    }

    public String getComplaints() {
        return complaints;
    }

    public void setComplaints(String complaints) {
        this.complaints = complaints;
    }

    public String getListDrugs() {
        return listDrugs;
    }

    public void setListDrugs(String listDrugs) {
        this.listDrugs = listDrugs;
    }

    public String getSpecMedicalCare() {
        return specMedicalCare;
    }

    public void setSpecMedicalCare(String specMedicalCare) {
        this.specMedicalCare = specMedicalCare;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Overwrites the generated key. Because equals and hashCode read it, changing it while the
     * card sits in a hash-based collection leaves the card in the wrong bucket.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public String getKdAlter4() {
        return kdAlter4;
    }

    public void setKdAlter4(String kdAlter4) {
        this.kdAlter4 = kdAlter4;
    }

    public String getKdAlter5() {
        return kdAlter5;
    }

    public void setKdAlter5(String kdAlter5) {
        this.kdAlter5 = kdAlter5;
    }

    public List<BlankPanel> getListBlankPanel() {
        return listBlankPanel;
    }

    public void setListBlankPanel(List<BlankPanel> listBlankPanel) {
        this.listBlankPanel = listBlankPanel;
    }

    public List<TechTool> getListTechTool() {
        return listTechTool;
    }

    /**
     * Returns a new list holding the same TechTool objects in the same order. For example, three
     * tools give a three-element list whose elements are those three objects. Adding to or
     * removing from the result leaves the card's own list untouched.
     */
    public List<TableRow> getListTableRowTechTool() {
        // The element type is TableRow, so the compiler accepts each TechTool only because
        // TechTool is a TableRow subtype.
        List<TableRow> list = new ArrayList<TableRow>();
        // Reading the field forces the lazy load if it has not happened yet, and it throws
        // NullPointerException if setListTechTool stored null.
        for (TechTool tRow : listTechTool) {
            list.add(tRow);
        }
        return list;
    }

    /**
     * Same copy-into-TableRow approach as getListTableRowTechTool, applied to the examinations; an
     * empty list gives an empty result.
     */
    public List<TableRow> getListTableRowExaminations() {
        List<TableRow> list = new ArrayList<TableRow>();
        // Throws NullPointerException if setListExamination stored null, and it triggers the lazy
        // fetch when the list is still unloaded.
        for (Examination tRow : listExamination) {
            list.add(tRow);
        }
        return list;
    }

    public void setListTechTool(List<TechTool> listTechTool) {
        this.listTechTool = listTechTool;
    }

    public List<KartaSpec> getListSpec() {
        return listSpec;
    }

    public void setListSpec(List<KartaSpec> listSpec) {
        this.listSpec = listSpec;
    }

    public String getResultRehubAlter2() {
        return resultRehubAlter2;
    }

    public void setResultRehubAlter2(String resultRehubAlter2) {
        this.resultRehubAlter2 = resultRehubAlter2;
    }

    public Boolean getDateProtocolPrint() {
        return dateProtocolPrint;
    }

    public void setDateProtocolPrint(Boolean dateProtocolPrint) {
        this.dateProtocolPrint = dateProtocolPrint;
    }

    public Boolean getDateGivePrint() {
        return dateGivePrint;
    }

    public void setDateGivePrint(Boolean dateGivePrint) {
        this.dateGivePrint = dateGivePrint;
    }

    public String getAgentCredentialDocName() {
        return agentCredentialDocName;
    }

    public void setAgentCredentialDocName(String agentCredentialDocName) {
        this.agentCredentialDocName = agentCredentialDocName;
    }

    public String getAgentCredentialDocSer() {
        return agentCredentialDocSer;
    }

    public void setAgentCredentialDocSer(String agentCredentialDocSer) {
        this.agentCredentialDocSer = agentCredentialDocSer;
    }

    public String getAgentCredentialDocNumber() {
        return agentCredentialDocNumber;
    }

    public void setAgentCredentialDocNumber(String agentCredentialDocNumber) {
        this.agentCredentialDocNumber = agentCredentialDocNumber;
    }

    public String getAgentCredentialDocIssuedBy() {
        return agentCredentialDocIssuedBy;
    }

    public void setAgentCredentialDocIssuedBy(String agentCredentialDocIssuedBy) {
        this.agentCredentialDocIssuedBy = agentCredentialDocIssuedBy;
    }

    public Date getAgentDateCredentialDocIssue() {
        return agentDateCredentialDocIssue;
    }

    public void setAgentDateCredentialDocIssue(Date agentDateCredentialDocIssue) {
        this.agentDateCredentialDocIssue = agentDateCredentialDocIssue;
    }

    /**
     * Because the association is lazy, this may return an uninitialised proxy whose fields load on
     * first use.
     */
    public TotalExam getTotalExam() {
        return totalExam;
    }

    /**
     * On a managed card, the TotalExam previously held here is deleted at flush because of
     * orphanRemoval. A new TotalExam is persisted along with the card through the cascade.
     */
    public void setTotalExam(TotalExam totalExam) {
        this.totalExam = totalExam;
    }

    public List<Disability> getDisability() {
        return disability;
    }

    /**
     * Replaces the collection reference only; the rows each Disability is linked to are unchanged
     * until their own karta88 field is set.
     */
    public void setDisability(List<Disability> disability) {
        this.disability = disability;
    }

    public Person getPerson() {
        return person;
    }

    /**
     * On a managed card, the new PERSON_ID is written at the next flush; passing null clears the
     * column, which the mapping allows.
     */
    public void setPerson(Person person) {
        this.person = person;
    }

    public Integer getPrim() {
        return prim;
    }

    public void setPrim(Integer prim) {
        this.prim = prim;
    }

    public Integer getGroupDisability() {
        return groupDisability;
    }

    public void setGroupDisability(Integer groupDisability) {
        this.groupDisability = groupDisability;
    }

    public Date getDateDisability() {
        return dateDisability;
    }

    public void setDateDisability(Date dateDisability) {
        this.dateDisability = dateDisability;
    }

    public Integer getDisabilityPeriod() {
        return disabilityPeriod;
    }

    public void setDisabilityPeriod(Integer disabilityPeriod) {
        this.disabilityPeriod = disabilityPeriod;
    }

    public Integer getDisabilityCause() {
        return disabilityCause;
    }

    public void setDisabilityCause(Integer disabilityCause) {
        this.disabilityCause = disabilityCause;
    }

    public String getDisabilityCauseAlter() {
        return disabilityCauseAlter;
    }

    public void setDisabilityCauseAlter(String disabilityCauseAlter) {
        this.disabilityCauseAlter = disabilityCauseAlter;
    }

    public String getDisabilityCauseAlterOld() {
        return disabilityCauseAlterOld;
    }

    public void setDisabilityCauseAlterOld(String disabilityCauseAlterOld) {
        this.disabilityCauseAlterOld = disabilityCauseAlterOld;
    }

    public Integer getDegreeOfLoss() {
        return degreeOfLoss;
    }

    public void setDegreeOfLoss(Integer degreeOfLoss) {
        this.degreeOfLoss = degreeOfLoss;
    }

    public String getLimitDegreeOfLoss() {
        return limitDegreeOfLoss;
    }

    public void setLimitDegreeOfLoss(String limitDegreeOfLoss) {
        this.limitDegreeOfLoss = limitDegreeOfLoss;
    }

    public Date getDateDegreeOfLoss() {
        return dateDegreeOfLoss;
    }

    public void setDateDegreeOfLoss(Date dateDegreeOfLoss) {
        this.dateDegreeOfLoss = dateDegreeOfLoss;
    }

    public String getAnotherDegreeOfLoss() {
        return anotherDegreeOfLoss;
    }

    public void setAnotherDegreeOfLoss(String anotherDegreeOfLoss) {
        this.anotherDegreeOfLoss = anotherDegreeOfLoss;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public Integer getGradeType() {
        return gradeType;
    }

    public void setGradeType(Integer gradeType) {
        this.gradeType = gradeType;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getWorkEducation() {
        return workEducation;
    }

    public void setWorkEducation(String workEducation) {
        this.workEducation = workEducation;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getWorkingStage() {
        return workingStage;
    }

    public void setWorkingStage(String workingStage) {
        this.workingStage = workingStage;
    }

    public String getCurrentWork() {
        return currentWork;
    }

    public void setCurrentWork(String currentWork) {
        this.currentWork = currentWork;
    }

    public String getWorkCondition() {
        return workCondition;
    }

    public void setWorkCondition(String workCondition) {
        this.workCondition = workCondition;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getWorkAdress() {
        return workAdress;
    }

    public void setWorkAdress(String workAdress) {
        this.workAdress = workAdress;
    }

    public Integer getInitialYear() {
        return initialYear;
    }

    public void setInitialYear(Integer initialYear) {
        this.initialYear = initialYear;
    }

    public String getAnamnesis() {
        return anamnesis;
    }

    public void setAnamnesis(String anamnesis) {
        this.anamnesis = anamnesis;
    }

    public String getAnamnesisVitae() {
        return anamnesisVitae;
    }

    public void setAnamnesisVitae(String anamnesisVitae) {
        this.anamnesisVitae = anamnesisVitae;
    }

    public Boolean getElectronicBlankDisability() {
        return electronicBlankDisability;
    }

    public void setElectronicBlankDisability(Boolean electronicBlankDisability) {
        this.electronicBlankDisability = electronicBlankDisability;
    }

    public String getBlankDisabilityNumber() {
        return blankDisabilityNumber;
    }

    public void setBlankDisabilityNumber(String blankDisabilityNumber) {
        this.blankDisabilityNumber = blankDisabilityNumber;
    }

    public String getRehubProgramNumber() {
        return rehubProgramNumber;
    }

    public void setRehubProgramNumber(String rehubProgramNumber) {
        this.rehubProgramNumber = rehubProgramNumber;
    }

    public String getLastProtocolNumber() {
        return lastProtocolNumber;
    }

    public void setLastProtocolNumber(String lastProtocolNumber) {
        this.lastProtocolNumber = lastProtocolNumber;
    }

    public Date getDateLastProtocolNumber() {
        return dateLastProtocolNumber;
    }

    public void setDateLastProtocolNumber(Date dateLastProtocolNumber) {
        this.dateLastProtocolNumber = dateLastProtocolNumber;
    }

    public Integer getResultRehub() {
        return resultRehub;
    }

    public void setResultRehub(Integer resultRehub) {
        this.resultRehub = resultRehub;
    }

    public Integer getResultRehubCompensation() {
        return resultRehubCompensation;
    }

    public void setResultRehubCompensation(Integer resultRehubCompensation) {
        this.resultRehubCompensation = resultRehubCompensation;
    }

    public String getResultRehubAlter() {
        return resultRehubAlter;
    }

    public void setResultRehubAlter(String resultRehubAlter) {
        this.resultRehubAlter = resultRehubAlter;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getGrouth() {
        return grouth;
    }

    public void setGrouth(Integer grouth) {
        this.grouth = grouth;
    }

    public String getImt() {
        return imt;
    }

    public void setImt(String imt) {
        this.imt = imt;
    }

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public Integer getPhysVolume() {
        return physVolume;
    }

    public void setPhysVolume(Integer physVolume) {
        this.physVolume = physVolume;
    }

    public Integer getWaist() {
        return waist;
    }

    public void setWaist(Integer waist) {
        this.waist = waist;
    }

    public Integer getFemur() {
        return femur;
    }

    public void setFemur(Integer femur) {
        this.femur = femur;
    }

    public Integer getBirthWeight() {
        return birthWeight;
    }

    public void setBirthWeight(Integer birthWeight) {
        this.birthWeight = birthWeight;
    }

    public String getPhysicalDevelopment() {
        return physicalDevelopment;
    }

    public void setPhysicalDevelopment(String physicalDevelopment) {
        this.physicalDevelopment = physicalDevelopment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getKd() {
        return kd;
    }

    public void setKd(String kd) {
        this.kd = kd;
    }

    public String getDiagnosisComplication() {
        return diagnosisComplication;
    }

    public void setDiagnosisComplication(String diagnosisComplication) {
        this.diagnosisComplication = diagnosisComplication;
    }

    public String getDiagnosisAlter() {
        return diagnosisAlter;
    }

    public void setDiagnosisAlter(String diagnosisAlter) {
        this.diagnosisAlter = diagnosisAlter;
    }

    public String getKdAlter1() {
        return kdAlter1;
    }

    public void setKdAlter1(String kdAlter1) {
        this.kdAlter1 = kdAlter1;
    }

    public String getKdAlter2() {
        return kdAlter2;
    }

    public void setKdAlter2(String kdAlter2) {
        this.kdAlter2 = kdAlter2;
    }

    public String getKdAlter3() {
        return kdAlter3;
    }

    public void setKdAlter3(String kdAlter3) {
        this.kdAlter3 = kdAlter3;
    }

    public String getComplicationDiagnosisAlter() {
        return complicationDiagnosisAlter;
    }

    public void setComplicationDiagnosisAlter(String complicationDiagnosisAlter) {
        this.complicationDiagnosisAlter = complicationDiagnosisAlter;
    }

    public Integer getPrognosis() {
        return prognosis;
    }

    public void setPrognosis(Integer prognosis) {
        this.prognosis = prognosis;
    }

    public Integer getRehabPotential() {
        return rehabPotential;
    }

    public void setRehabPotential(Integer rehabPotential) {
        this.rehabPotential = rehabPotential;
    }

    public Integer getRehabPrognosis() {
        return rehabPrognosis;
    }

    public void setRehabPrognosis(Integer rehabPrognosis) {
        this.rehabPrognosis = rehabPrognosis;
    }

    public String getRehabProgramm() {
        return rehabProgramm;
    }

    public void setRehabProgramm(String rehabProgramm) {
        this.rehabProgramm = rehabProgramm;
    }

    public String getRehabSyrgery() {
        return rehabSyrgery;
    }

    public void setRehabSyrgery(String rehabSyrgery) {
        this.rehabSyrgery = rehabSyrgery;
    }

    public String getRehabProthesis() {
        return rehabProthesis;
    }

    public void setRehabProthesis(String rehabProthesis) {
        this.rehabProthesis = rehabProthesis;
    }

    public String getSpaTreament() {
        return spaTreament;
    }

    public void setSpaTreament(String spaTreament) {
        this.spaTreament = spaTreament;
    }

    public Date getDateGive() {
        return dateGive;
    }

    public void setDateGive(Date dateGive) {
        this.dateGive = dateGive;
    }

    public Integer getFill() {
        return fill;
    }

    public void setFill(Integer fill) {
        this.fill = fill;
    }

    public Long getAge() {
        return age;
    }

    /**
     * Takes a Long, so callers holding an int must box or widen it first.
     */
    public void setAge(Long age) {
        this.age = age;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Stores the flag only; nothing in this class reads it or filters cards by it.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Date getDateUpdate() {
        return dateUpdate;
    }

    /**
     * The only way this column changes, since no persist or update callback sets it.
     */
    public void setDateUpdate(Date dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getIdSynchr() {
        return idSynchr;
    }

    public void setIdSynchr(String idSynchr) {
        this.idSynchr = idSynchr;
    }

    public String getVkNumber() {
        return vkNumber;
    }

    public void setVkNumber(String vkNumber) {
        this.vkNumber = vkNumber;
    }

    public Date getDateVkProtocol() {
        return dateVkProtocol;
    }

    public void setDateVkProtocol(Date dateVkProtocol) {
        this.dateVkProtocol = dateVkProtocol;
    }

    public Boolean getExamInHome() {
        return examInHome;
    }

    public void setExamInHome(Boolean examInHome) {
        this.examInHome = examInHome;
    }

    /**
     * Bean-style name with an underscore, kept to match the field.
     */
    public Boolean getNeed_palliative() {
        return need_palliative;
    }

    public void setNeed_palliative(Boolean need_palliative) {
        this.need_palliative = need_palliative;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTargetAlter() {
        return targetAlter;
    }

    public void setTargetAlter(String targetAlter) {
        this.targetAlter = targetAlter;
    }

    public Integer getPatientLocation() {
        return patientLocation;
    }

    public void setPatientLocation(Integer patientLocation) {
        this.patientLocation = patientLocation;
    }

    public String getLocationAdress() {
        return locationAdress;
    }

    public void setLocationAdress(String locationAdress) {
        this.locationAdress = locationAdress;
    }

    public String getLocationOgrn() {
        return locationOgrn;
    }

    public void setLocationOgrn(String locationOgrn) {
        this.locationOgrn = locationOgrn;
    }

    public String getAgentSurname() {
        return agentSurname;
    }

    public void setAgentSurname(String agentSurname) {
        this.agentSurname = agentSurname;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentPatronymic() {
        return agentPatronymic;
    }

    public void setAgentPatronymic(String agentPatronymic) {
        this.agentPatronymic = agentPatronymic;
    }

    public String getAgentDocumentName() {
        return agentDocumentName;
    }

    public void setAgentDocumentName(String agentDocumentName) {
        this.agentDocumentName = agentDocumentName;
    }

    public String getAgentDocumentSer() {
        return agentDocumentSer;
    }

    public void setAgentDocumentSer(String agentDocumentSer) {
        this.agentDocumentSer = agentDocumentSer;
    }

    public String getAgentDocumentNumber() {
        return agentDocumentNumber;
    }

    public void setAgentDocumentNumber(String agentDocumentNumber) {
        this.agentDocumentNumber = agentDocumentNumber;
    }

    public String getAgentDocumentIssuedBy() {
        return agentDocumentIssuedBy;
    }

    public void setAgentDocumentIssuedBy(String agentDocumentIssuedBy) {
        this.agentDocumentIssuedBy = agentDocumentIssuedBy;
    }

    public Date getAgentDateDocIssue() {
        return agentDateDocIssue;
    }

    public void setAgentDateDocIssue(Date agentDateDocIssue) {
        this.agentDateDocIssue = agentDateDocIssue;
    }

    public String getAgentPhones() {
        return agentPhones;
    }

    public void setAgentPhones(String agentPhones) {
        this.agentPhones = agentPhones;
    }

    public String getAgentMail() {
        return agentMail;
    }

    public void setAgentMail(String agentMail) {
        this.agentMail = agentMail;
    }

    public String getAgentSnils() {
        return agentSnils;
    }

    public void setAgentSnils(String agentSnils) {
        this.agentSnils = agentSnils;
    }

    public String getAgentOrganizationName() {
        return agentOrganizationName;
    }

    public void setAgentOrganizationName(String agentOrganizationName) {
        this.agentOrganizationName = agentOrganizationName;
    }

    public String getAgentOrganizationAdress() {
        return agentOrganizationAdress;
    }

    public void setAgentOrganizationAdress(String agentOrganizationAdress) {
        this.agentOrganizationAdress = agentOrganizationAdress;
    }

    public String getAgentOrganizationOgrn() {
        return agentOrganizationOgrn;
    }

    public void setAgentOrganizationOgrn(String agentOrganizationOgrn) {
        this.agentOrganizationOgrn = agentOrganizationOgrn;
    }

    public Date getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(Date dateCreate) {
        this.dateCreate = dateCreate;
    }

    /**
     * Object.clone makes a shallow copy: the clone shares the same Person, Doctor, TotalExam,
     * child lists and Date objects, so mutating any of them through one card shows through the
     * other. The id is copied too, so for a saved card with id 12, the clone equals the original
     * and hashes alike.
     */
    @Override
    public Object clone() throws CloneNotSupportedException{
        return super.clone();
    }

    /**
     * Wraps clone so callers need not handle the checked exception. It returns the shallow copy,
     * or null when the exception is caught.
     */
    public Karta88 getClone() {
        // Stays null only if clone throws, which is the value returned in that case.
        Karta88 rec = null;
        try {
            // Because this class implements Cloneable, Object.clone succeeds for it and the cast
            // to Karta88 matches the copied object's runtime class.
            rec = (Karta88) clone();
        } catch (CloneNotSupportedException ex) {
            // The failure goes to the logger named Talon88 at SEVERE with no message text, only
            // the exception.
            Logger.getLogger("Talon88").log(Level.SEVERE, null, ex);
        }
        return rec;
    }


    /**
     * Two cards are equal when they are the same object, or when the other card already has an id
     * and it matches this one's. Cards that are not yet persisted (id null) are equal only to
     * themselves. hashCode follows the id, so hash-based collections find a persisted card by an
     * equal copy.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any further
        // check.
        if (!(object instanceof Karta88)) {
            return false;
        }
        Karta88 karta88 = (Karta88) object;
        // Only the other card's id is checked for null. With this id 7 and the other id 7 it
        // returns true; when the other id is null it returns false even if this id is also null.
        // That is what keeps two unsaved cards unequal.
        if (karta88.getId() != null && karta88.getId().equals(getId())) {
            return true;
        }
        // Reached for a different card whose id is null or differs from this one's.
        return false;

    }

    /**
     * Must agree with equals. Saved cards with id 42 share the hash of Integer 42, so equal copies
     * land in the same bucket. Unsaved cards fall back to Object's identity hash, which matches
     * equals treating them as equal only to themselves.
     */
    @Override
    public int hashCode() {
        return getId() != null ? getId().hashCode() : super.hashCode();
    }
}
