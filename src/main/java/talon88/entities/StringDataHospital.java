/*
 * JPA entity for the STRING_DATA_HOSPITAL table. As shown, a row holds only its integer id, which
 * is drawn from a table-based generator when the entity is saved.
 */
package talon88.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * строка сведений о лечебном учреждении
 */
@Entity
@Table(name = "STRING_DATA_HOSPITAL")
public class StringDataHospital implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * идентификатор записи
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "ID")
    private Integer id;
}
