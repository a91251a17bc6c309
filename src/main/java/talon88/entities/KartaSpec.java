/*
 * JPA entity for the KARTA_SPEC table that links one Form 88 card (KARTA88_ID) with one doctor
 * (SPECIALIST_ID). Both links are many-to-one, lazy and nullable, so many records may share a card
 * or a specialist, and either link may be empty. The id comes from a table-based generator.
 */
package talon88.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * запись в дневнике консультанта по карте Формы 88
 */
@Entity
@Table(name = "KARTA_SPEC")
public class KartaSpec implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * идентификатор записи
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE)
    @Column(name = "ID")
    private Integer id;

    /**
     * карта Формы 88, к которой относится запись
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "KARTA88_ID", nullable = true)
    private Karta88 karta88;

    /**
     * консультант, сделавший запись
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SPECIALIST_ID", nullable = true)
    private Doctor specialist;
}
