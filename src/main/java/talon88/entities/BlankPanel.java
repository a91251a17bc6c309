/*
 * JPA entity for the BLANK_PANEL table. Each row has an integer id taken from a table-based
 * generator and may point, through KARTA88_ID, to one Form 88 card, which is loaded lazily. The
 * column allows null, so a blank can exist without a card.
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
 * бланк, приложенный к карте Формы 88
 */
@Entity
@Table(name = "BLANK_PANEL")
public class BlankPanel implements Serializable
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
     * карта Формы 88, к которой относится бланк
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "KARTA88_ID", nullable = true)
    private Karta88 karta88;
}
