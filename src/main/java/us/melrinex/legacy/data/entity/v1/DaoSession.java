/*
 * Session that hands out the PassportDao and TripDao kept in its two fields; Passport.attach and
 * Trip.attach read them through these getters.
 */
package us.melrinex.legacy.data.entity.v1;

import de.greenrobot.dao.AbstractDaoSession;

public class DaoSession extends AbstractDaoSession {

    private PassportDao passportDao;
    private TripDao tripDao;

    public PassportDao getPassportDao() {
        return passportDao;
    }

    public TripDao getTripDao() {
        return tripDao;
    }

    protected DaoSession() {
        super(null);
    }
}
