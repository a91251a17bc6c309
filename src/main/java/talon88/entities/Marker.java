package talon88.entities;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;

/**
 * таблица маркеров для синхронизации с сервером 3000
 */
@Entity
@Table(name = "MARKER")
public class Marker
{
    /**
     * Ids come from a generator table (GenerationType.TABLE) and stay null until the entity is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "ID")
    private Integer id;
    
    /**
     * код своей мед.организации, понимаемый сервером 3000
     */
    @Column(name = "CLIENT_CODE")
    private Integer clientCode;
    
    /**
     * наименование своей мед.организации
     */
    @Column(name = "CLIENT_NAME", length = 50)
    private String clientName;
    
    /**
     * дата, когда сведения внесены на сервер 3000
     */
    @Column(name = "DATE_ENTER")
    @Temporal(javax.persistence.TemporalType.DATE)
    private Date dateEnter;
    
    /**
     * идентификатор записи в базе программы
     * @return идентификатор записи
     */
    public Integer getId() {
        return id;
    }
    
    /**
     * наименование своей организации, понимаемое сервером 3000
     * @return наименование организации
     */
    public String getClientName() {
        return clientName;
    }
    
    /**
     * код своей мед.организации, понимаемый сервером 3000
     * @return код организации
     */
    public Integer getClientCode()
    {
        return clientCode;
    }
    
    /**
     * дата, когда сведения внесены на сервер 3000
     * @return дата синхронизации
     */
    public Date getDateEnter()
    {
        return dateEnter;
    }
    
    /**
     * идентификатор записи в базе программы
     * @param id идентификатор записи
     */
    public void setId(Integer id)
    {
        this.id = id;
    }
    
    /**
     * код своей мед.организации, понимаемый сервером 3000
     * @param clientCode код организации
     */
    public void setClientCode(Integer clientCode)
    {
        this.clientCode = clientCode;
    }
    
    /**
     * наименование своей организации, понимаемое сервером 3000
     * @param clientName наименование организации
     */
    public void setClientName(String clientName)
    {
        // The column holds at most 50 characters.
        this.clientName = clientName;
    }
    
    /**
     * дата, когда сведения внесены на сервер 3000
     * @param dateEnter дата синхронизации
     */
    public void setDateEnter(Date dateEnter)
    {
        // Stored in a DATE column, so the time of day is dropped.
        this.dateEnter = dateEnter;
    }
}
