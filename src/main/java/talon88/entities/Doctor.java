package talon88.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import ru.medsoftpro.util.table.TableRow;

import unnamed.FormatUtils;
import unnamed.UserLevels;

/**
 * запись о сотруднике поликлиники.
 */
@Entity
@Table(name = "DOCTOR")
public class Doctor extends TableRow implements Serializable
{
    /**
     * идентификатор сотрудника
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "ID")
    private Integer id;

    /**
     * список приемов
     */
    @OneToMany(mappedBy = "doctor", fetch = FetchType.LAZY)
    private List<Karta88> listKarta88 = new ArrayList<Karta88>();

    /**
     * список пациентко, за которыми числится сотрудник
     */
    @OneToMany(mappedBy = "caseDoctor", fetch = FetchType.LAZY)
    private List<Person> listPersonCaseDoctor = new ArrayList<Person>();

    /**
     * список пациентко, прием которых производился у сотрудника
     */
    @OneToMany(mappedBy = "lastDoctor", fetch = FetchType.LAZY)
    private List<Person> listPersonLastDoctor = new ArrayList<Person>();

    /**
     * список записей в дневнике консультанта
     */
    @OneToMany(mappedBy = "specialist", fetch = FetchType.LAZY)
    private List<KartaSpec> listKartaSpec = new ArrayList<KartaSpec>();

    /**
     * имя сотрудника
     */
    @Column(name = "DOCTOR_NAME", length = 50)
    private String name;

    /**
     * отчество сотрудника
     */
    @Column(name = "DOCTOR_PATRONYMIC", length = 50)
    private String patronymic;

    /**
     * фамилия сотрудника
     */
    @Column(name = "DOCTOR_SURNAME", length = 50)
    private String surname;

    /**
     * Текущая должность доктора
     */
    @Column(name = "POST", length = 50)
    private String post;

    /**
     * символьный идентификатор сотрудника для входа в систему. устарело, в логине используется числовой код
     */
    @Column(name = "DOCTOR_ID", length = 20)
    private String doctorId;

    /**
     * пароль сотрудника для входа в систему
     */
    @Column(name = "PASSWORD", length = 30)
    private String password;

    /**
     * Код, присваиваемый сотруднику в "3000 Семейный доктор"
     */
    @Column(name = "CLIENT_CODE")
    private Integer doctorCode;

    /**
     * уровень доступа к программе
     */
    @Column(name = "LEVEL")
    private Integer level;

    /**
     * наименование лечебного учреждения, от имени которого выдаются справки
     */
    @Column(name = "LOCATION_NAME", length = 150)
    private String locationName;

    /**
     * подразделение учреждения, за которым числится сотрудник
     */
    @Column(name = "LOCATION_PLACE", length = 150)
    private String locationPlace;

    /**
     * признак удаленной записи, видимой только администратору
     */
    @Column(name = "DELETED")
    private Boolean deleted;

    /**
     * служебное поле. Используется при синхронизации. Признак, на каком сервере сотрудник синхронизировался последним.
     */
    @Column(name = "REESTR_SYNCHR")
    private Integer reestrSynch;

    /**
     * @return список пациентов, за которыми числится врач
     */
    public List<Person> getListPersonCaseDoctor()
    {
        // All four lists are inverse sides of mappedBy relations and load lazily. Adding to or
        // removing from them changes no foreign key until the owning field (caseDoctor,
        // lastDoctor, doctor, specialist) is set on the other entity.
        return listPersonCaseDoctor;
    }

    /**
     * @param listPersonCaseDoctor  список пациентов, за которыми числится врач
     */
    public void setListPersonCaseDoctor(List<Person> listPersonCaseDoctor)
    {
        this.listPersonCaseDoctor = listPersonCaseDoctor;
    }

    /**
     * @return список пациентов, которые были приняты доктором
     */
    public List<Person> getListPersonLastDoctor()
    {
        return listPersonLastDoctor;
    }

    /**
     * @param listPersonLastDoctor список пациентов, которые были приняты доктором
     */
    public void setListPersonLastDoctor(List<Person> listPersonLastDoctor)
    {
        this.listPersonLastDoctor = listPersonLastDoctor;
    }

    /**
     * @return список приемов врача
     */
    public List<Karta88> getListKarta88()
    {
        return listKarta88;
    }

    /**
     * @param listKarta88 список приемов врача
     */
    public void setListKarta88(List<Karta88> listKarta88)
    {
        this.listKarta88 = listKarta88;
    }

    /**
     * список записей в дневнике специалиста
     */
    public List<KartaSpec> getListKartaSpec()
    {
        return listKartaSpec;
    }

    /**
     * список записей в дневнике специалиста
     * @param listKartaSpec список записей в дневнике специалиста
     */
    public void setListKartaSpec(List<KartaSpec> listKartaSpec)
    {
        this.listKartaSpec = listKartaSpec;
    }

    /**
     * наименование учреждения из свойств документа приложения. Для кого (от имени которого) выдаются справки
     */
    public String getLocationName()
    {
        return locationName;
    }

    /**
     * наименование учреждения из свойств документа приложения. Для кого (от имени которого) выдаются справки
     * @param locationName наименование учреждения
     */
    public void setLocationName(String locationName)
    {
        // The column holds at most 150 characters, as does the locationPlace column.
        this.locationName = locationName;
    }

    /**
     * наименование подразделения учреждения, которому числится сотрудник
     */
    public String getLocationPlace()
    {
        return locationPlace;
    }

    /**
     * наименование подразделения учреждения, которому числится сотрудник
     * @param locationPlace наименование подразделения учреждения
     */
    public void setLocationPlace(String locationPlace)
    {
        this.locationPlace = locationPlace;
    }

    /**
     * Код, присваиваемый сотруднику в "3000 Семейный доктор"
     */
    public Integer getDoctorCode()
    {
        return doctorCode;
    }

    /**
     * Код, присваиваемый сотруднику в "3000 Семейный доктор"
     * @param doctorCode код, присваиваемый сотруднику в "3000 Семейный доктор"
     */
    public void setDoctorCode(Integer doctorCode)
    {
        // Nullable. The admin record created by CurrentDoctor has no code.
        this.doctorCode = doctorCode;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        Doctor doctor2 = object instanceof Doctor ? (Doctor) object : null;
        // Equality uses the id only. Two doctors are equal only when both are saved with the same
        // id, and an unsaved doctor equals only itself.
        if ( ((id != null) && (doctor2 != null)) &&
                (doctor2.getId() != null)
                ) return id.equals(doctor2.getId());
        return false;
    }

    @Override
    public int hashCode() {
        // Before saving, the hash is the identity hash. Once an id is assigned, it switches to the
        // id's hash, so an unsaved doctor held in a hash set or as a map key is not found after it
        // is saved.
        return id != null ? id.hashCode() : super.hashCode();
    }
    /**
     * Признак уровня доступности врача
     * @param level
     * @see UserLevels
     */
    public void setLevel(Integer level)
    {
        // Values come from UserLevels. CurrentDoctor gives the account it creates
        // UserLevels.ADMIN.
        this.level = level;
    }
    /** доступность врача
    * @return integer.
    * @see UserLevels
    */
    public Integer getLevel()
    {
        return this.level;
    }

    /**
     * должность сотрудника
     * @param post должность сотрудника
     */
    public void setPost(String post)
    {
        this.post = post;
    }
    /**
     * Получить должность сотрудника
     * @return строка - должность сотрудника
     */
    public String getPost()
    {
        return this.post;
    }
    /**
     * пароль сотрудника
     * @param password пароль сотрудника
     */
    public void setPassword(String password)
    {
        // The column holds at most 30 characters.
        this.password = password;
    }
    /**
     * Получить пароль сотрудника
     * @return строка пароль сотрудника
     */
    public String getPassword()
    {
        return this.password;
    }
    /**
     * Пометка на удаление сотрудника
     * @param deleted пометка дол удаление сотрудника
     */
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
    }
    /**
     * Получить пометку на удаление сотрудника
     * @return  Boolean  пометка на удаление сотрудника
     */
    public Boolean getDeleted()
    {
        // A flagged record stays in the table. Null is possible besides true and false.
        return this.deleted;
    }
    /**
     * ИД сотрудника
     * @return String ИД сотрудника
     */
    public String getDoctorId()
    {
        // A text login id, distinct from the numeric id and from doctorCode. The column holds at
        // most 20 characters.
        return this.doctorId;
    }
    /**
     * имя сотрудника
     * @return строка имя сотрудника
     */
    public String getName()
    {
        return this.name;
    }
    /**
     * отчество
     * @return срока отчество
     */
    public String getPatronymic()
    {
        return this.patronymic;
    }
    /**
     * фамилия
     * @return строка фамилия
     */
    public String getSurname()
    {
        return this.surname;
    }
    /**
     * ИД сотрудника
     * @param doctorId строка-ИД сотрудника
     */
    public void setDoctorId(String doctorId)
    {
        this.doctorId = doctorId;
    }
    /**
     * Имя сотрудника
     * @param name имя сотрудника
     */
    public void setName(String name)
    {
        // The name, patronymic and surname columns each hold at most 50 characters.
        this.name = name;
    }
    /**
     * отчество сотрудника
     * @param patronymic отчество сотрудника
     */
    public void setPatronymic(String patronymic)
    {
        this.patronymic = patronymic;
    }
    /**
     * фамилия сотрудника
     * @param surname фамилия сотрудника
     */
    public void setSurname(String surname)
    {
        // The surname "admin" marks the administrator account. CurrentDoctor finds and recognises
        // it by this value, and toString prints it alone.
        this.surname = surname;
    }
    /**
     * ИД сотрудника
     * @return Integer  ИД сотрудника
     */
    @Override
    public Integer getId()
    {
        return id;
    }
    /**
     * ИД сотрудника
     * @param id integer ИД сотрудника
     */
    public void setId(Integer id)
    {
        this.id = id;
    }

    public Object getColumnValue(int column)
    {
        switch (column) {
            case 0:
                // Column 0 builds "surname name patronymic" and skips empty parts. Surname Ivanov,
                // name Ivan and no patronymic give "Ivanov Ivan " with a trailing space. Surname
                // Ivanov, an empty name and patronymic Petrovich give "Ivanov Petrovich".
                String rName = "";
                String rPatronymic = "";
                if (name != null && !name.isEmpty()) rName = name + " ";
                if (patronymic != null && !patronymic.isEmpty()) rPatronymic = patronymic;
                return surname + " " + rName + rPatronymic;
            case 1:
                return post;
            case 2:
                // The level is shown as text via UserLevels.describe. Unknown columns give null
                // here, unlike the empty string in Disease and Examination.
                return UserLevels.describe(level);
            default:
                return null;
        }
    }

    @Override
    public String toString()
    {
        if ("admin".equals(surname))
            return "admin";
        return FormatUtils.fullName(surname, name, patronymic);
    }

    public Integer getReestrSynch()
    {
        return reestrSynch;
    }

    public void setReestrSynch(Integer reestrSynch)
    {
        this.reestrSynch = reestrSynch;
    }
}
