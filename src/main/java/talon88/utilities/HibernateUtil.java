/*
 * Builds one Hibernate SessionFactory when the class loads and hands out at most one Session per
 * thread. The static block registers the mapped entity classes, reads the default configuration,
 * then uses PropertyLoader's properties instead if it has any. openSession lazily opens a session
 * and caches it in a ThreadLocal, and closeSession closes it and forgets it. Callers must pair the
 * two calls on the same thread, because each thread sees only its own slot.
 */
package talon88.utilities;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AnnotationConfiguration;
import org.hibernate.cfg.Configuration;

import talon88.MKB.Disease;
import talon88.entities.BlankPanel;
import talon88.entities.Disability;
import talon88.entities.Doctor;
import talon88.entities.Examination;
import talon88.entities.Karta88;
import talon88.entities.KartaSpec;
import talon88.entities.Marker;
import talon88.entities.Person;
import talon88.entities.StringDataHospital;
import talon88.entities.TechTool;
import talon88.entities.TotalExam;

import unnamed.PropertyLoader;

public class HibernateUtil
{
    private static SessionFactory sessionFactory;
    /**
     * Public, so code elsewhere can read or replace a thread's session directly; each thread
     * starts with null.
     */
    public static final ThreadLocal<Session> session = new ThreadLocal<Session>();

    static
    {
        try
        {
            AnnotationConfiguration annotationConfig =
                    new AnnotationConfiguration()
                    .addAnnotatedClass(Person.class)
                    .addAnnotatedClass(Karta88.class)
                    .addAnnotatedClass(Disability.class)
                    .addAnnotatedClass(Disease.class)
                    .addAnnotatedClass(TotalExam.class)
                    .addAnnotatedClass(Doctor.class)
                    .addAnnotatedClass(KartaSpec.class)
                    .addAnnotatedClass(TechTool.class)
                    .addAnnotatedClass(BlankPanel.class)
                    .addAnnotatedClass(StringDataHospital.class)
                    .addAnnotatedClass(Examination.class)
                    .addAnnotatedClass(Marker.class);
            // configure() reads hibernate.cfg.xml from the classpath; the annotated classes
            // registered above are kept.
            Configuration configuration =annotationConfig.configure();
            PropertyLoader propertyLoader = new PropertyLoader();
            if (propertyLoader.hasProperties())
            {
                // setProperties replaces the whole property set loaded so far rather than merging
                // into it, so the external properties must be complete on their own.
                configuration.setProperties(propertyLoader.loadProperties());
            }
            sessionFactory = configuration.buildSessionFactory();
        }
        catch (Throwable ex)
        {
            Logger.getLogger("Talon88").log(Level.SEVERE, null, ex);
            // Any failure is logged and rethrown, so the class fails to initialise and every later
            // use of it throws NoClassDefFoundError.
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * Repeated calls on one thread return the same session until closeSession runs on that thread.
     */
    public static Session openSession() throws HibernateException
    {
        Session session = HibernateUtil.session.get();
        if (session == null)
        {
            session = sessionFactory.openSession();
            HibernateUtil.session.set(session);
        }
        return session;
    }

    public static void closeSession() throws HibernateException
    {
        Session session = HibernateUtil.session.get();
        // The slot is cleared before close, so even if close throws, the next openSession on this
        // thread opens a fresh session.
        HibernateUtil.session.set(null);
        if (session != null)
        {
            session.close();
        }
    }
    /**
     * Reports the current thread's session as text: "Нет сессии" when none is held, "Открыта" when
     * it is open, and "непонятно" for a held session that is no longer open.
     */
    public static String getSeesionStatus()
    {
        Session session = HibernateUtil.session.get();        
        if(session==null)
        {
            return "Нет сессии";
        }
        if(session.isOpen())
        {
            return "Открыта";
        }
        return  "непонятно";
    }
}
