/*
 * Legacy passport row whose surname and given names hold Base64 cipher text, which PassportBase
 * decrypts with a CryptographyHelperLegacy. It also carries document data and a tripKey pointing
 * at a Trip. getTrip loads that Trip lazily through the attached DaoSession and caches it until
 * tripKey changes.
 */
package us.melrinex.legacy.data.entity;

import de.greenrobot.dao.DaoException;

import java.util.Date;

public class Passport extends PassportBase implements Identifier {

    private Long id;
    private String surname;
    private String givenNames;
    private java.util.Date birthDate;
    private Integer pages;
    private Integer issueYear;
    private Integer expiryYear;
    private String nationality;
    private java.util.Date expiryDate;
    private String documentNumber;
    private String issuingCountry;
    private String sex;
    /**
     * Foreign key of the owning Trip; being primitive, it is never null and defaults to 0.
     */
    private long tripKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private transient PassportDao passportDao;

    /**
     * Cache for getTrip: trip is valid only while tripId equals tripKey.
     */
    private Trip trip;
    private Long tripId;

    public Passport() {
    }

    public Passport(Long id, String surname, String givenNames, Date birthDate, Integer pages, Integer issueYear,
                    Integer expiryYear, String nationality, Date expiryDate, String documentNumber,
                    String issuingCountry, String sex, long tripKey) {
        this.id = id;
        this.surname = surname;
        this.givenNames = givenNames;
        this.birthDate = birthDate;
        this.pages = pages;
        this.issueYear = issueYear;
        this.expiryYear = expiryYear;
        this.nationality = nationality;
        this.expiryDate = expiryDate;
        this.documentNumber = documentNumber;
        this.issuingCountry = issuingCountry;
        this.sex = sex;
        this.tripKey = tripKey;
    }

    /**
     * getTrip needs this session; without it, or after passing null, getTrip throws DaoException
     * on a cache miss.
     */
    public void attachDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        passportDao = daoSession != null ? daoSession.getPassportDao() : null;
    }

    @Override
    public Long getId() {
        return id;
    }

    /**
     * Returns the stored cipher text, not a readable name; decryptSurname gives the plain text.
     */
    @Override
    public String getSurname() {
        return surname;
    }

    @Override
    public String getGivenNames() {
        return givenNames;
    }

    public java.util.Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getIssueYear() {
        return issueYear;
    }

    public Integer getExpiryYear() {
        return expiryYear;
    }

    public String getNationality() {
        return nationality;
    }

    public java.util.Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public long getTripKey() {
        return tripKey;
    }

    /** To-one relationship, resolved on first access. */
    public Trip getTrip() {
        long __key = this.tripKey;
        // Reloads only when nothing is cached yet or tripKey has changed since the last load.
        // Example: tripKey 7 with tripId null loads Trip 7 and sets tripId to 7, so the next call
        // returns the cached trip without a query.
        if (tripId == null || !tripId.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TripDao targetDao = daoSession.getTripDao();
            // If no Trip has this key, the result is null, and that null is cached as well.
            Trip tripNew = targetDao.load(__key);
            // The load runs outside the lock; only the two assignments are synchronized.
            synchronized (this) {
                trip = tripNew;
                tripId = __key;
            }
        }
        return trip;
    }
}
