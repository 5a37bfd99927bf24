/*
 * Holds one DAO per legacy entity type over a shared database. The constructor clones each DAO
 * configuration from DaoMaster's map and gives it its own identity scope. It then builds a DAO on
 * that configuration and registers the DAO against its entity class, so generic session calls can
 * find it. Entities reach their DAOs through the getters here when attachDaoSession is called on
 * them.
 */
package us.melrinex.legacy.data.entity;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig airlineConfig;
    private final DaoConfig airportConfig;
    private final DaoConfig receiptConfig;
    private final DaoConfig passportConfig;
    private final DaoConfig tripConfig;
    private final DaoConfig airportAirlineConfig;

    private final AirlineDao airlineDao;
    private final AirportDao airportDao;
    private final ReceiptDao receiptDao;
    private final PassportDao passportDao;
    private final TripDao tripDao;
    private final AirportAirlineDao airportAirlineDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions that share the
        // same master map. Each of the six DAO classes must be present in the map, or get returns
        // null and this line throws.
        airlineConfig = daoConfigMap.get(AirlineDao.class).clone();
        airlineConfig.initIdentityScope(type);

        airportConfig = daoConfigMap.get(AirportDao.class).clone();
        airportConfig.initIdentityScope(type);

        receiptConfig = daoConfigMap.get(ReceiptDao.class).clone();
        receiptConfig.initIdentityScope(type);

        passportConfig = daoConfigMap.get(PassportDao.class).clone();
        passportConfig.initIdentityScope(type);

        tripConfig = daoConfigMap.get(TripDao.class).clone();
        tripConfig.initIdentityScope(type);

        airportAirlineConfig = daoConfigMap.get(AirportAirlineDao.class).clone();
        airportAirlineConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope; each is given its own
        // config and this session.
        airlineDao = new AirlineDao(airlineConfig, this);
        airportDao = new AirportDao(airportConfig, this);
        receiptDao = new ReceiptDao(receiptConfig, this);
        passportDao = new PassportDao(passportConfig, this);
        tripDao = new TripDao(tripConfig, this);
        airportAirlineDao = new AirportAirlineDao(airportAirlineConfig, this);

        // Registration maps each entity class to its DAO, letting the base session's generic
        // insert, update, delete and load calls route by the entity's class.
        registerDao(Airline.class, airlineDao);
        registerDao(Airport.class, airportDao);
        registerDao(Receipt.class, receiptDao);
        registerDao(Passport.class, passportDao);
        registerDao(Trip.class, tripDao);
        registerDao(AirportAirline.class, airportAirlineDao);
    }

    public AirlineDao getAirlineDao() {
        return airlineDao;
    }

    public AirportDao getAirportDao() {
        return airportDao;
    }

    public ReceiptDao getReceiptDao() {
        return receiptDao;
    }

    public PassportDao getPassportDao() {
        return passportDao;
    }

    public TripDao getTripDao() {
        return tripDao;
    }

    public AirportAirlineDao getAirportAirlineDao() {
        return airportAirlineDao;
    }

}
