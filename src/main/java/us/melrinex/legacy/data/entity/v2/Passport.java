/*
 * Holds one passport row: surname and given name, birth and expiry dates, integer sex, nationality
 * and authority codes, the passport number, a selfie picture path with its SHA string, and the id
 * of the trip it belongs to. PassportDao builds instances through the twelve-argument constructor,
 * whose parameter order matches the column order, and then attaches a session through setSession.
 */
package us.melrinex.legacy.data.entity.v2;

import us.melrinex.legacy.data.entity.Identifier;
import us.melrinex.legacy.data.entity.PassportBase;

/**
 * Entity mapped to table PASSPORT.
 */
public class Passport extends PassportBase implements Identifier {

    private transient DaoSession session;
    private transient PassportDao passportDao;
    private Long id;
    private String surname;
    private String givenName;
    /**
     * Dates are kept as java.util.Date here and go to the table as epoch milliseconds through
     * PassportDao.
     */
    private java.util.Date birthdate;
    /**
     * Boxed Integer fields may be null, which stands for a NULL column; their codes are not
     * interpreted in this class.
     */
    private Integer sex;
    private Integer nationalityCode;
    private Integer authorityCode;
    private String number;
    private java.util.Date expirationDate;
    private String selfiePicturePath;
    private String selfiePicturePathSHA;
    /**
     * Primitive, so tripId is never null and defaults to 0 with the empty constructor; PassportDao
     * binds it on every write.
     */
    private long tripId;

    public Passport() {
    }

    public Passport(Long id, String surname, String givenName, java.util.Date birthdate, Integer sex, Integer nationalityCode, Integer authorityCode, String number, java.util.Date expirationDate, String selfiePicturePath, String selfiePicturePathSHA, long tripId) {
        this.id = id;
        this.surname = surname;
        this.givenName = givenName;
        this.birthdate = birthdate;
        this.sex = sex;
        this.nationalityCode = nationalityCode;
        this.authorityCode = authorityCode;
        this.number = number;
        this.expirationDate = expirationDate;
        this.selfiePicturePath = selfiePicturePath;
        this.selfiePicturePathSHA = selfiePicturePathSHA;
        this.tripId = tripId;
    }

    /**
     * Caches the session's PassportDao, or null when the session is null.
     */
    public void setSession(DaoSession session) {
        this.session = session;
        passportDao = session != null ? session.getPassportDao() : null;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getSurname() {
        return surname;
    }

    /**
     * Overrides the base getter but returns the givenName field, which PassportDao writes to the
     * GIVEN_NAME column.
     */
    @Override
    public String getGivenNames() {
        return givenName;
    }

    public java.util.Date getBirthdate() {
        return birthdate;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getNationalityCode() {
        return nationalityCode;
    }

    public Integer getAuthorityCode() {
        return authorityCode;
    }

    public String getNumber() {
        return number;
    }

    public java.util.Date getExpirationDate() {
        return expirationDate;
    }

    public String getSelfiePicturePath() {
        return selfiePicturePath;
    }

    public String getSelfiePicturePathSHA() {
        return selfiePicturePathSHA;
    }

    public long getTripId() {
        return tripId;
    }
}
